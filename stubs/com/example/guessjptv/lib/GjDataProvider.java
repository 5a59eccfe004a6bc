package com.example.guessjptv.lib;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the picture guess module's data (not served): the items in
 * assets/guessjptv/items.txt (name and image file a line, tab-separated), their images beside it.
 */
public class GjDataProvider {
    private static final String DIR = "guessjptv/";

    public static List<JanTvBean> getTvData() {
        List<JanTvBean> items = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(DIR + "items.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\t");
                JanTvBean item = new JanTvBean();
                item.name = fields[0];
                item.imgPath = "file:///android_asset/" + DIR + fields[1];
                items.add(item);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return items;
    }
}
