package stark.common.basic.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the stark library's asset helper.
 */
public class AssetUtil {

    /**
     * The asset paths ("dir/name") of the files in an assets folder.
     */
    public static List<String> getFilePaths(Context context, String dir) {
        List<String> paths = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(dir)) {
                paths.add(dir + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
