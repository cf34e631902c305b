package app.ui;

import q0.a_2;

/**
 * 描述：屏幕组件的 Composable Lambda 实例
 */
 abstract public class FooterLambdaSet {

    /**
     * Field names here do not describe what is drawn. profileTabContent draws ScreenLambdas index
     * 5, the "Retour" icon, and settingsContent draws the "Liste" title. Check the wrapped lambda
     * before reusing a field.
     */
    public static final a_2 profileTabContent = new a_2(
        ScreenLambdas.backAction, false, 528082657);

    public static final a_2 followersTabContent = new a_2(
        ScreenLambdas.moreOptionsIcon, false, -1990323083);

    public static final a_2 followingTabContent = new a_2(
        ScreenLambdas.actionButton, false, -1638172500);

    /**
     * These two wrap FeedComposableLambda entries; the other fields mix ScreenLambdas and
     * FeedComposableLambda instances.
     */
    public static final a_2 hikesTabContent = new a_2(
        feed.FeedComposableLambda.retryActionContent, false, -1336494176);

    public static final a_2 photosTabContent = new a_2(
        feed.FeedComposableLambda.blockedButtonContent, false, 1975411813);

    public static final a_2 settingsContent = new a_2(
        ScreenLambdas.listTitle, false, -666709131);

    public static final a_2 logoutContent = new a_2(
        ScreenLambdas.listIcon, false, -1772110600);

    public static final a_2 helpContent = new a_2(
        ScreenLambdas.mapTitle, false, -1908264020);

    public static final a_2 aboutContent = new a_2(
        ScreenLambdas.mapIcon, false, 952813679);

    public static final a_2 notificationsContent = new a_2(
        feed.FeedComposableLambda.progressItem, false, 895789112);

    public static final a_2 privacyContent = new a_2(
        feed.FeedComposableLambda.gapItem, false, 660003871);

    public static final a_2 termsContent = new a_2(
        feed.FeedComposableLambda.cancelButtonContent, false, 1389756822);

}
