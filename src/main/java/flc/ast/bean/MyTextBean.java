package flc.ast.bean;

/**
 * One tile of the character grid: its text, and a = whether it is used in a slot.
 */
public class MyTextBean {
    private final String text;
    public boolean a;

    public MyTextBean(String text, boolean a) {
        this.text = text;
        this.a = a;
    }

    public String a() {
        return text;
    }
}
