/*
 * Pairs a sound's fixed path with a public selected flag that the sound list reads when drawing a
 * row.
 */
package flc.ast.bean;

public class MyTimbreBean {
    private final String path;
    public boolean selected;

    public MyTimbreBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }
}
