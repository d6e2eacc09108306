/*
 * Declares an activity that adds nothing to BaseActivity.
 */
package cn.telveza.lcpay.activity;

public class SearchFragment_DialogActivity extends BaseActivity {
}
