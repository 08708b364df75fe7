package com.server.auditor.ssh.client.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.assist.OnboardingContent
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.EndOfTrialActivity
import kotlinx.coroutines.launch

/**
 * The promo page of a paid feature (the content type code names which one, see [OnboardingContent]):
 * its picture, title and description, and the way to upgrade (the plans, with this feature as
 * their source); closing it answers RESULT_CANCELED.
 */
class OnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        val image = ImageView(this)
        val title = TextView(this)
        val description = TextView(this)
        val contentType = intent.getIntExtra(EXTRA_CONTENT_TYPE, 0)
        val close = Button(this).apply {
            setText(android.R.string.ok)
            setOnClickListener { finish() }
        }
        // The upgrade way: the plans, opened for the feature this page promotes.
        val upgrade = Button(this).apply {
            setText(R.string.upgrade_now)
            setOnClickListener {
                EndOfTrialActivity.start(
                    this@OnboardingActivity,
                    EndOfTrialActivity.ExpiredSubscriptionFlow.PromoFlow,
                    OnboardingContent().toChoosePlanSource(contentType)
                )
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(image)
            addView(title)
            addView(description)
            addView(upgrade)
            addView(close)
        })
        lifecycleScope.launch {
            val item = OnboardingContent().loadOnboardingItem(contentType)
            title.setText(item.textResId)
            description.setText(item.descTextResId)
            // Mobile images are theme attributes that point at the drawable; the others are drawables.
            val imageRes = if (item.isMobileImage) {
                TypedValue().let { if (theme.resolveAttribute(item.imageResId, it, true)) it.resourceId else 0 }
            } else {
                item.imageResId
            }
            if (imageRes != 0) image.setImageResource(imageRes)
        }
    }

    companion object {
        private const val EXTRA_CONTENT_TYPE = "onboarding_content_type"

        private fun intentOf(activity: Activity, contentType: Int): Intent =
            Intent(activity, OnboardingActivity::class.java).putExtra(EXTRA_CONTENT_TYPE, contentType)

        @JvmStatic
        fun start(activity: Activity, contentType: Int) {
            activity.startActivity(intentOf(activity, contentType))
        }

        /** Starts the page for a result; the request code is the content type. */
        @JvmStatic
        fun startForResult(activity: Activity, contentType: Int) {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intentOf(activity, contentType), contentType)
        }
    }
}
