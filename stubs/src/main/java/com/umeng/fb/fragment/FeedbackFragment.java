// Stand-in for the Umeng Feedback SDK's FeedbackFragment, written for this project.
// The app only declares a field of this type; this fragment has no UI and no Umeng conversation view.
package com.umeng.fb.fragment;

import android.support.v4.app.Fragment;

public class FeedbackFragment extends Fragment {

    public FeedbackFragment() {
    }
}
