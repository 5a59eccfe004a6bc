package i0;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for SmartRefreshLayout's classic load-more footer: a line of text below the list.
 */
public class b_2 extends TextView {
    public b_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("↑");
    }
}
