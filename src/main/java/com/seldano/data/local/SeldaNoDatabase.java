package com.seldano.data.local;

import database.Monitor;

import app.data.CommentDao;
import app.data.CachedHikeDao2;
import app.data.ConversationDao;
import data.EventDao;
import app.data.EventListDao;
import app.data.HikeDao;
import app.data.MessageDaoApi;

import s3.l_2;

// ── Room database ─────────────────────────────────────────────────────────────
public abstract class SeldaNoDatabase extends l_2 {
    /**
     * Each accessor returns the DAO for one group of cached tables; SeldaNoDatabase_Impl
     * creates each one lazily.
     */
    public abstract HikeDao cachedHikeDao();
    public abstract MessageDaoApi feedHikeDao();
    public abstract CachedHikeDao2 eventDao();
    public abstract EventDao messageDao();
    public abstract CommentDao conversationDao();
    public abstract ConversationDao pendingHikeDao();
    public abstract EventListDao eventCommentDao();

    public static final Monitor MIGRATION = new Monitor(5);

    /**
     * Volatile so that a reference written by one thread is seen by every other thread that reads
     * it.
     */
    public static volatile SeldaNoDatabase INSTANCE;
}
