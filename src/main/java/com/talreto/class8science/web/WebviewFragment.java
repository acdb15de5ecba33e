/*
 * Opens a URL in a WebView fragment. open puts the URL under MainActivity.DATA and replaces the
 * calling fragment in its own container. onCreateView then builds the WebView and loads that URL.
 */
package com.talreto.class8science.web;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talreto.class8science.MainActivity;

/**
 * Shows the page at the URL in its arguments; links open in the same view.
 */
public class WebviewFragment extends Fragment {

    /**
     * Shows url in place of the given fragment, which back brings again.
     */
    public static void open(Fragment from, String url) {
        Bundle args = new Bundle();
        args.putString(MainActivity.DATA, url);
        Fragment web = new WebviewFragment();
        web.setArguments(args);
        // from.getId() is the container the caller sits in; addToBackStack lets Back restore the
        // caller with its existing state, which RssFragment relies on to avoid reloading.
        from.getFragmentManager().beginTransaction().replace(from.getId(), web).addToBackStack(null).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(getActivity());
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getArguments().getString(MainActivity.DATA));
        return web;
    }
}
