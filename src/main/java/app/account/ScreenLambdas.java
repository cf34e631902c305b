package app.account;

/**
 * Each field wraps the content object read just before it in the static block. The wrapped objects
 * are labels, cards and buttons, not styles, whatever the field names say.
 */
public abstract class ScreenLambdas {
    public static final q0.a_2 titleStyle;
    public static final q0.a_2 bodyStyle;
    public static final q0.a_2 primaryStyle;
    public static final q0.a_2 secondaryStyle;
    public static final q0.a_2 accentStyle;
    public static final q0.a_2 errorStyle;
    public static final q0.a_2 disabledStyle;
    public static final q0.a_2 hintStyle;
    public static final q0.a_2 borderStyle;

    static {
        final ConfigPanelContent panelContent;
        panelContent = ConfigPanelContent.PANEL_CONTENT;
        final q0.a_2 titleEntry;
        // Every entry passes false and its own fixed int, and all nine ints differ. A new entry
        // with a reused int would no longer be distinguishable by that value.
        titleEntry = new q0.a_2(panelContent, false, -1779639360);
        titleStyle = titleEntry;
        final ConfigPanelContent summaryContent;
        summaryContent = ConfigPanelContent.SUMMARY_CONTENT;
        final q0.a_2 bodyEntry;
        bodyEntry = new q0.a_2(summaryContent, false, -457000575);
        bodyStyle = bodyEntry;
        final AccountCards profileCard;
        profileCard = AccountCards.profileCard;
        final q0.a_2 primaryEntry;
        primaryEntry = new q0.a_2(profileCard, false, -1968831100);
        primaryStyle = primaryEntry;
        final AccountCards adminCard;
        adminCard = AccountCards.adminCard;
        final q0.a_2 secondaryEntry;
        secondaryEntry = new q0.a_2(adminCard, false, 92737865);
        secondaryStyle = secondaryEntry;
        final ConfigPanelContent backendUrlContent;
        backendUrlContent = ConfigPanelContent.BACKEND_URL_CONTENT;
        final q0.a_2 accentEntry;
        accentEntry = new q0.a_2(backendUrlContent, false, -378350337);
        accentStyle = accentEntry;
        final ConfigPanelContent ipAddressContent;
        ipAddressContent = ConfigPanelContent.IP_ADDRESS_CONTENT;
        final q0.a_2 errorEntry;
        errorEntry = new q0.a_2(ipAddressContent, false, -889362496);
        errorStyle = errorEntry;
        final ConfigPanelContent recompileNoticeContent;
        recompileNoticeContent = ConfigPanelContent.RECOMPILE_NOTICE_CONTENT;
        final q0.a_2 disabledEntry;
        disabledEntry = new q0.a_2(recompileNoticeContent, false, -2075563630);
        disabledStyle = disabledEntry;
        final AccountCards saveButton;
        saveButton = AccountCards.saveButton;
        final q0.a_2 hintEntry;
        hintEntry = new q0.a_2(saveButton, false, -2063203351);
        hintStyle = hintEntry;
        final AccountCards logoutButton;
        logoutButton = AccountCards.logoutButton;
        final q0.a_2 borderEntry;
        borderEntry = new q0.a_2(logoutButton, false, -2103694681);
        borderStyle = borderEntry;
    }
}
