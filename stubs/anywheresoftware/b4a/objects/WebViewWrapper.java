// Stand-in for B4A's WebViewWrapper: a WebView that shows the HTML the code gives it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected View createView(Context context) {
        return new WebView(context);
    }

    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
