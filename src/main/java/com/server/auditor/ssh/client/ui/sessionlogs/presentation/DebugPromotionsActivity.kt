/*
 * Opens the promotion-picker dialog for the session logs banner. The dialog is backed by a
 * repository over the insensitive key-value store and starts from the banner that is currently
 * stored. Choosing an option writes it straight through setPromoBanner, and dismissing the dialog
 * finishes the activity.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.sessionlogs.presentation.SetSessionLogsPromotionDialogKt
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.sessionlogs.domain.PromoDialogState
import com.server.auditor.ssh.client.ui.sessionlogs.domain.SessionLogsPromoBannerRepository
import functions.Action0
import functions.Action1

/** The debug panel's promotions debugger: picks the banner the session logs screen shows (or none). */
class DebugPromotionsActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = SessionLogsPromoBannerRepository(TermiusStorage.getInstance().insensitiveKeyValueRepository)
        val onSetPromotion = object : Action1 {
            override fun invoke(type: Any?): Any {
                // The dialog hands over its choice untyped. The nullable cast keeps null, so
                // choosing no banner reaches setPromoBanner as null.
                repository.setPromoBanner(type as SessionLogsPromoBannerRepository.SessionLogsPromoBannerType?)
                return Unit
            }
        }
        val onDismissRequest = object : Action0 {
            override fun invoke(): Any {
                // The dialog is the activity's only content, so closing it closes the whole
                // activity.
                finish()
                return Unit
            }
        }
        setContent {
            SetSessionLogsPromotionDialogKt.setSessionLogsPromotionDialog(
                PromoDialogState.Loaded(repository.promoBanner), onSetPromotion, onDismissRequest, currentComposer, 0
            )
        }
    }
}
