/*
 * The text never changes after construction; only the used flag changes, and the tile adapter
 * reads it each time a row binds.
 */
package flc.ast.bean;

/**
 * One tile of the character grid: its text, and whether it is used in a slot.
 */
public class MyTextBean {
    private final String text;
    public boolean used;

    public MyTextBean(String text, boolean used) {
        this.text = text;
        this.used = used;
    }

    public String getText() {
        return text;
    }
}
