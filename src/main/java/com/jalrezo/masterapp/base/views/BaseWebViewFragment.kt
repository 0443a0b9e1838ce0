/*
 * Displays a URL in a WebView, optionally with an action bar title and a close button. newInstance
 * puts url, title and the close flag into the arguments, onCreate reads them back, and setupUI,
 * called from BaseFragment.onViewCreated, configures the WebView, loads the page and wires the
 * close button.
 */
package com.jalrezo.masterapp.base.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.databinding.FragmentBaseWebViewBinding

// the fragment initialization parameters
private const val URL_PARAM = "param1"
private const val TITLE_PARAM = "param2"
private const val CLOSE_VISIBLE_PARAM = "param3"

class BaseWebViewFragment :
    BaseFragment<FragmentBaseWebViewBinding, BaseWebViewViewModel>() {

    override val layoutId = R.layout.fragment_base_web_view

    private var url: String? = null
    private var title: String? = null
    /**
     * Stays true only when no arguments are set at all.
     */
    private var closeVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(URL_PARAM)
            title = it.getString(TITLE_PARAM)
            // getBoolean returns false if the key is missing, so an arguments bundle without this
            // key hides the close button.
            closeVisible = it.getBoolean(CLOSE_VISIBLE_PARAM)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupUI(view: View) {
        val webView = binding.fragmentBaseWebViewWv
        val webSettings = webView.settings
        // Enables JavaScript for every loaded page.
        webSettings?.javaScriptEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // An empty page title triggers a reload; any other title, including null, hides
                // the loading indicator.
                if (webView?.title == "") {
                    webView?.reload()
                } else {
                    view.findViewById<ProgressBar>(R.id.fragment_base_web_view_loading_indicator)?.visibility =
                        View.GONE
                }
            }
        }


        url?.let {
            // Matches ".pdf" anywhere in the string, so "a.pdf?x=1" is also sent through the
            // Google Docs viewer.
            if (it.contains(".pdf")) {
                webView.loadUrl("https://docs.google.com/gview?embedded=true&url=$it")
            } else {
                webView.loadUrl(it)
            }
        }

        // show runs here and again from BaseFragment.onViewCreated right after setupUI returns.
        show()

        val closeIv = view.findViewById<ImageView>(R.id.fragment_base_web_view_close_iv)
        // The close icon navigates back through MainActivity, doing nothing under another host.
        if (closeVisible) {
            closeIv.visibility = View.VISIBLE
            closeIv.setOnClickListener {
                mainActivity()?.navigateBack()
            }
        } else {
            closeIv.visibility = View.GONE
        }
    }

    override fun show() {
        super.show()
        // A null title leaves the action bar untouched.
        title?.let {
            mainActivity()?.showActionBar()
            mainActivity()?.title(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            url: String,
            title: String,
            closeVisible: Boolean
        ): BaseWebViewFragment {
            val fragment = BaseWebViewFragment()
            val args = Bundle()
            args.putString(URL_PARAM, url)
            args.putString(TITLE_PARAM, title)
            args.putBoolean(CLOSE_VISIBLE_PARAM, closeVisible)
            fragment.arguments = args
            return fragment
        }
    }
}
