/*
 * main() creates the OSS client and the photo URL prefix, and it must run before either field is
 * read. When the lcpay.server system property is set, both point at that server, and the prefix
 * adds the bucket name. Otherwise a fixed host is used.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * 阿里云 OSS 客户端；设置 lcpay.server 时指向该服务器（路径方式：服务器/bucket/对象名）
 */
public class OSSTools {
    public static String bucketName = "lcpay-photos";
    /** 上传后对象的访问地址前缀 */
    public static String photoUrl;
    public OSS oss;

    public void main(Context context) {
        String server = System.getProperty("lcpay.server");
        photoUrl = server == null ? "http://photos.example/" : server + bucketName + "/";
        oss = new OSSClient(context, server == null ? "http://photos.example" : server,
                new OSSPlainTextAKSKCredentialProvider("lcpay-oss-key", "lcpay-oss-secret"));
    }
}
