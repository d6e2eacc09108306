// Stand-in for the BGAPhotoPicker library's BGAPhotoPickerActivity, written for this project.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lets the user choose one image through the system picker (ACTION_GET_CONTENT, image/*) and returns
 * its file path.
 * <p>
 * A picked file that is not a plain file already (a "content:" URI) is copied into the take-photo
 * directory given to {@link #newIntent}, or into the app's cache directory when that one cannot be
 * written. The result (RESULT_OK) holds the one path; read it with {@link #getSelectedImages(Intent)}.
 * When the user backs out of the system picker, or nothing could be read, the result is
 * RESULT_CANCELED.
 * <p>
 * Must be declared in the app's AndroidManifest.xml.
 */
public class BGAPhotoPickerActivity extends Activity {

    private static final String EXTRA_TAKE_PHOTO_DIR = "cn.bingoogolapple.photopicker.EXTRA_TAKE_PHOTO_DIR";
    private static final String EXTRA_SELECTED_IMAGES = "cn.bingoogolapple.photopicker.EXTRA_SELECTED_IMAGES";
    private static final int REQUEST_SYSTEM_PICKER = 1;

    private File takePhotoDir;

    /**
     * @param takePhotoDir   where the picked image is copied to (may be null)
     * @param maxChooseCount ignored: the callers choose one image
     * @param selectedImages ignored: the new image replaces them
     */
    public static Intent newIntent(Context context, File takePhotoDir, int maxChooseCount, ArrayList<String> selectedImages) {
        Intent intent = new Intent(context, BGAPhotoPickerActivity.class);
        if (takePhotoDir != null) {
            intent.putExtra(EXTRA_TAKE_PHOTO_DIR, takePhotoDir.getAbsolutePath());
        }
        return intent;
    }

    /** The image paths in a result of this activity; an empty list when there are none. */
    public static ArrayList<String> getSelectedImages(Intent intent) {
        ArrayList<String> images = intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
        return images == null ? new ArrayList<String>() : images;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String dir = getIntent().getStringExtra(EXTRA_TAKE_PHOTO_DIR);
        takePhotoDir = dir == null ? null : new File(dir);
        setResult(RESULT_CANCELED);

        // After a re-creation the system picker is already open (or has answered).
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(Intent.createChooser(pick, "选择图片"), REQUEST_SYSTEM_PICKER);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "没有可用的图片选择程序", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        String path = toFilePath(data.getData());
        if (path == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(path);
        Intent answer = new Intent();
        answer.putStringArrayListExtra(EXTRA_SELECTED_IMAGES, result);
        setResult(RESULT_OK, answer);
        finish();
    }

    /** A path to the picked image: the file itself for file: URIs, otherwise a copy. Null on failure. */
    private String toFilePath(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        File dir = writableDir();
        if (dir == null) {
            return null;
        }
        String extension = null;
        try {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        } catch (RuntimeException ignored) {
            // the provider cannot tell the type; the default extension is used
        }
        if (extension == null) {
            extension = "jpg";
        }
        File target = new File(dir, "picked_" + System.currentTimeMillis() + "." + extension);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            target.delete();
            return null;
        }
        return target.getAbsolutePath();
    }

    private File writableDir() {
        File[] candidates = {takePhotoDir, getExternalCacheDir(), getCacheDir()};
        for (File dir : candidates) {
            if (dir != null && (dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
                return dir;
            }
        }
        return null;
    }
}
