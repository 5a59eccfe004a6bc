package com.stark.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the guess module's data (not served): the stars in assets/guesstv/stars.txt
 * (name and picture file a line, tab-separated), their pictures beside it.
 */
public class GtDataProvider {
    private static final String DIR = "guesstv/";

    public static List<TvActorBean> getTvData() {
        List<TvActorBean> stars = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open(DIR + "stars.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\t");
                TvActorBean star = new TvActorBean();
                star.name = fields[0];
                star.imgName = fields[1];
                stars.add(star);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stars;
    }

    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = Utils.getApp().getAssets().open(DIR + imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
