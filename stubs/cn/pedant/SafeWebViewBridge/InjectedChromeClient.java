package cn.pedant.SafeWebViewBridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Stand-in for SafeWebViewBridge's InjectedChromeClient (the library is not served): once a page
 * has loaded a quarter, it gives the page a JS object of the given name with a function for each
 * public static method of the bridge class. A call comes back through prompt() as JSON
 * {method, args}; the method is called with the page's WebView first, a function argument turned
 * into a JsCallback, and its return value goes back to the page.
 */
public class InjectedChromeClient extends WebChromeClient {
    private final String name;
    private final Class bridge;
    private boolean injected;

    public InjectedChromeClient(String name, Class bridge) {
        this.name = name;
        this.bridge = bridge;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress <= 25) {
            injected = false;
        } else if (!injected) {
            injected = true;
            JSONArray methods = new JSONArray();
            for (Method method : bridge.getMethods()) {
                if (Modifier.isStatic(method.getModifiers())) {
                    methods.put(method.getName());
                }
            }
            view.loadUrl("javascript:(function(n,m){if(window[n])return;var q=[];window[n]={callback:function(i,keep,args){"
                    + "var f=q[i];if(!keep)delete q[i];if(f)f.apply(null,args);}};m.forEach(function(k){window[n][k]=function(){"
                    + "var a=[];for(var i=0;i<arguments.length;i++){var x=arguments[i];if(typeof x=='function'){q.push(x);"
                    + "x={callback:q.length-1};}a.push(x);}return JSON.parse(prompt(JSON.stringify({method:k,args:a}),n)).result;};});})('"
                    + name + "'," + methods + ");");
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (!name.equals(defaultValue)) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        JSONObject answer = new JSONObject();
        try {
            JSONObject call = new JSONObject(message);
            JSONArray args = call.getJSONArray("args");
            for (Method method : bridge.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (Modifier.isStatic(method.getModifiers()) && method.getName().equals(call.getString("method"))
                        && types.length == args.length() + 1) {
                    Object[] values = new Object[types.length];
                    values[0] = view;
                    for (int i = 0; i < args.length(); i++) {
                        Object arg = args.get(i);
                        if (types[i + 1] == JsCallback.class) {
                            values[i + 1] = new JsCallback(view, name, ((JSONObject) arg).getInt("callback"));
                        } else if (types[i + 1] == String.class) {
                            values[i + 1] = arg == JSONObject.NULL ? null : String.valueOf(arg);
                        } else {
                            values[i + 1] = arg;
                        }
                    }
                    answer.put("result", method.invoke(null, values));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        result.confirm(answer.toString());
        return true;
    }
}
