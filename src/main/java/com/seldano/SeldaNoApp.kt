package com.seldano

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager

import app.di.SeldaNoAppBase
import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import sync.offline.OfflineSyncManager

/**
 * Classe Application, annotée @HiltAndroidApp.
 * Elle crée le canal de notification et démarre la surveillance réseau de la synchronisation hors ligne.
 */
@HiltAndroidApp
class SeldaNoApp : SeldaNoAppBase() {

    companion object {
        /**
         * Tracking notifications must post with this id. Creating the channel again with the same
         * id keeps the user's importance setting.
         */
        const val CHANNEL_TRACKING = "tracking"
    }

    @Inject lateinit var offlineSyncManager: OfflineSyncManager

    override fun onCreate() {
        // Hilt injects offlineSyncManager inside super.onCreate, so that call must come before
        // monitoring starts.
        super.onCreate()
        createNotificationChannels()
        offlineSyncManager.startNetworkMonitoring()
    }

    // On crée un seul canal de notification pour le tracking GPS
    private fun createNotificationChannels() {
        val nm = getSystemService(NotificationManager::class.java)!!

        // Canal de tracking GPS
        nm.createNotificationChannel(
            NotificationChannel(
                CHANNEL_TRACKING,
                "Tracking GPS",
                NotificationManager.IMPORTANCE_LOW // Faible priorité : visible mais pas intrusive
            ).apply {
                description = "Notification active pendant le suivi GPS d'une randonnée"
            }
        )
    }



}
