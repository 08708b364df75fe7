package com.server.auditor.ssh.client.navigation.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.EnterpriseSsoWebViewBinding

/**
 * Shows the identity provider's sign-in page ("auth_url") in a web view. When the provider sends
 * the browser back with a "one_token" query parameter, the token is returned (RESULT_OK, extra
 * "one_token"); a certificate error ends the page with RESULT_CANCELED and the SSL error's primary
 * code in "web_client_error_result_code". Backing out returns RESULT_CANCELED with no data.
 */
class EnterpriseSsoWebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EnterpriseSsoWebViewBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        val url = intent.getStringExtra(EXTRA_AUTH_URL)
        if (url.isNullOrEmpty()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        binding.mainWebView.settings.javaScriptEnabled = true
        binding.mainWebView.settings.domStorageEnabled = true
        binding.mainWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleRedirect(request.url)

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                handler.cancel()
                setResult(
                    Activity.RESULT_CANCELED,
                    Intent().putExtra(EXTRA_ERROR_CODE, error.primaryError)
                )
                finish()
            }
        }
        binding.mainWebView.loadUrl(url)
    }

    private fun handleRedirect(uri: Uri): Boolean {
        val token = uri.getQueryParameter(EXTRA_TOKEN) ?: return false
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_TOKEN, token))
        finish()
        return true
    }

    companion object {
        const val EXTRA_AUTH_URL = "auth_url"
        const val EXTRA_TOKEN = "one_token"
        const val EXTRA_ERROR_CODE = "web_client_error_result_code"
    }
}
