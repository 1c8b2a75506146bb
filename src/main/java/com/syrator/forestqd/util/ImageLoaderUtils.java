/*
 * Builds Universal Image Loader display options for the app's image views, with every getter
 * creating a new options object on each call. The variants differ in placeholder images, in
 * whether images are cached in memory and on disk, and in pixel format, scaling and corner
 * rounding. Callers pick one by the trade-off they need between memory, quality and reuse.
 */
package com.syrator.forestqd.util;

import android.graphics.Bitmap;

import com.syrator.forestqd.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageLoaderUtils {
    public static DisplayImageOptions options;

    /**
     * Caches in memory and on disk, honours EXIF orientation, and decodes as RGB_565 at two bytes
     * per pixel without alpha. A 1000 by 800 image takes about 1.6 MB, half of what ARGB_8888
     * needs.
     */
    public static DisplayImageOptions getOptions(){
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.img_loading)
                .showImageForEmptyUri(R.mipmap.img_load_failed)
                .showImageOnFail(R.mipmap.img_load_failed)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return options;
    }
    /**
     * ARGB_8888 keeps alpha at four bytes per pixel. ImageScaleType.NONE decodes at full size
     * without downsampling to the view, so the same 1000 by 800 image takes about 3.2 MB.
     */
    public static DisplayImageOptions getOptionsPer(){
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.img_loading)
                .showImageForEmptyUri(R.mipmap.img_load_failed)
                .showImageOnFail(R.mipmap.img_load_failed)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        return options;
    }

    /**
     * There is no cacheInMemory, cacheOnDisk or considerExifParams call, so the library defaults
     * leave caching and EXIF handling off and each display loads the image again.
     */
    public static DisplayImageOptions getOptionsPerNN(){
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.img_loading)
                .showImageForEmptyUri(R.mipmap.img_load_failed)
                .showImageOnFail(R.mipmap.img_load_failed)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        return options;
    }

    /**
     * Uses the same uncached full-size decoding with ARGB_8888. A single background image stands
     * in while loading, for an empty URI and on failure.
     */
    public static DisplayImageOptions getOptionsPerNNLocal(){
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.business_detail_bg)
                .showImageForEmptyUri(R.mipmap.business_detail_bg)
                .showImageOnFail(R.mipmap.business_detail_bg)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .imageScaleType(ImageScaleType.NONE)
                .build();
        return options;
    }
    /**
     * Rounds corners with a radius of 5 pixels; the overload below takes the radius as an argument
     * and is otherwise identical.
     */
    public static DisplayImageOptions getRoundOptions(){
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.img_loading)
                .showImageForEmptyUri(R.mipmap.img_load_failed)
                .showImageOnFail(R.mipmap.img_load_failed)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(5))
                .build();
        return options;
    }
    public static DisplayImageOptions getRoundOptions(int round){
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.img_loading)
                .showImageForEmptyUri(R.mipmap.img_load_failed)
                .showImageOnFail(R.mipmap.img_load_failed)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(round))
                .build();
        return options;
    }

}
