package com.example.guessjptv.lib;

/**
 * Stand-in for the picture guess module's item: its name and the address of its image.
 */
public class JanTvBean {
    public String name;
    public String imgPath;
}
