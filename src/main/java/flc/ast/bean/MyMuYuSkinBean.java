/*
 * Pairs a skin's fixed drawable resource id with a public selected flag that the skin list reads
 * when drawing.
 */
package flc.ast.bean;

public class MyMuYuSkinBean {
    private final int resId;
    public boolean selected;

    public MyMuYuSkinBean(int resId, boolean selected) {
        this.resId = resId;
        this.selected = selected;
    }

    public int getResId() {
        return resId;
    }
}
