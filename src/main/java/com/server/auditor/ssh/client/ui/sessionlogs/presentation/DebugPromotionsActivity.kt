package com.server.auditor.ssh.client.ui.sessionlogs.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.app.TermiusStorage

/**
 * Debug screen for the session logs promotions: lists the ones the user dismissed; tapping one
 * lets the session logs screen show it again.
 */
class DebugPromotionsActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = TermiusStorage.getInstance().insensitiveKeyValueRepository
        setContent {
            MaterialTheme {
                Surface {
                    var dismissed by remember {
                        mutableStateOf(preferences.getStringSet(KEY_DISMISSED_PROMOTIONS, emptySet()).orEmpty().toSet())
                    }
                    Column(Modifier.padding(16.dp)) {
                        Text("Dismissed promotions", style = MaterialTheme.typography.titleMedium)
                        if (dismissed.isEmpty()) Text("None", Modifier.padding(vertical = 8.dp))
                        dismissed.sorted().forEach { key ->
                            Text(key, Modifier.padding(vertical = 8.dp).clickable {
                                dismissed = dismissed - key
                                preferences.edit().putStringSet(KEY_DISMISSED_PROMOTIONS, dismissed).apply()
                            })
                        }
                    }
                }
            }
        }
    }

    private companion object {
        const val KEY_DISMISSED_PROMOTIONS = "session_logs_dismissed_promotions"
    }
}
