/*
 * Holds twelve more static q0.a_2 objects, each built once at class initialization from one
 * ScreenLambdas or feed.FeedComposableLambda instance, the value false and its own int key.
 * Together with ComposableLambdaSet, it wraps each of the twelve ScreenLambdas instances exactly
 * once.
 */
package app.ui;

import q0.a_2;

/**
 * Shared instances of the screens' composable lambdas.
 */
 abstract public class FooterLambdaSet {

    /**
     * Each field is named after the ScreenLambdas or feed.FeedComposableLambda instance it wraps.
     */
    public static final a_2 backActionContent = new a_2(
        ScreenLambdas.backAction, false, 528082657);

    /**
     * The fields that wrap ScreenLambdas use indexes 5 to 11; for example, moreOptionsIcon is
     * index 6, whose invoke builds and caches its e1.f_2 value on first use.
     */
    public static final a_2 moreOptionsIconContent = new a_2(
        ScreenLambdas.moreOptionsIcon, false, -1990323083);

    public static final a_2 blockIconContent = new a_2(
        ScreenLambdas.blockIcon, false, -1638172500);

    /**
     * These two wrap FeedComposableLambda entries; the other fields mix ScreenLambdas and
     * FeedComposableLambda instances.
     */
    public static final a_2 retryActionContent = new a_2(
        feed.FeedComposableLambda.retryActionContent, false, -1336494176);

    public static final a_2 blockedButtonContent = new a_2(
        feed.FeedComposableLambda.blockedButtonContent, false, 1975411813);

    public static final a_2 listTitleContent = new a_2(
        ScreenLambdas.listTitle, false, -666709131);

    public static final a_2 listIconContent = new a_2(
        ScreenLambdas.listIcon, false, -1772110600);

    public static final a_2 mapTitleContent = new a_2(
        ScreenLambdas.mapTitle, false, -1908264020);

    public static final a_2 mapIconContent = new a_2(
        ScreenLambdas.mapIcon, false, 952813679);

    public static final a_2 progressItem = new a_2(
        feed.FeedComposableLambda.progressItem, false, 895789112);

    public static final a_2 gapItem = new a_2(
        feed.FeedComposableLambda.gapItem, false, 660003871);

    public static final a_2 cancelButtonContent = new a_2(
        feed.FeedComposableLambda.cancelButtonContent, false, 1389756822);

}
