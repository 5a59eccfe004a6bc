package com.stark.guesstv.lib.module.bean;

/**
 * Stand-in for the guess module's star: the name and the name of its picture.
 */
public class TvActorBean {
    public String name;
    public String imgName;
}
