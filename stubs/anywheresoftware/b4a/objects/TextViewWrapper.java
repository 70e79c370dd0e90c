// Stand-in for the B4A runtime's TextViewWrapper: the text members shared by Label, Button, EditText and the check boxes.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    /** Without Android's default padding and minimum height, so that text fits the small sizes the layouts give. */
    protected static <V extends android.widget.TextView> V unpadded(V v) {
        v.setPadding(0, 0, 0, 0);
        v.setMinHeight(0);
        v.setMinimumHeight(0);
        return v;
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    /** In sp, as the code sets it. */
    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public int getTextColor() {
        return getObject().getCurrentTextColor();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
