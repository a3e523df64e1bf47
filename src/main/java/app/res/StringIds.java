/*
 * Holds one public static final int per named string entry. Most are constants copied into readers
 * at compile time, while four mr_ fields are blank finals set by the static initializer and read
 * at run time.
 */
package app.res;

public final class StringIds {

	/**
	 * Values 2131689472 through 2131689491 rise by one per field, so
	 * abc_font_family_title_material, the twentieth, is 2131689472 + 19. After it, the values
	 * 2131689492 to 2131689501 belong to no field here.
	 */
	public static final int abc_action_bar_home_description = 2131689472;

	public static final int abc_action_bar_up_description = 2131689473;

	public static final int abc_action_menu_overflow_description = 2131689474;

	public static final int abc_action_mode_done = 2131689475;

	public static final int abc_activity_chooser_view_see_all = 2131689476;

	public static final int abc_activitychooserview_choose_application = 2131689477;

	public static final int abc_capital_off = 2131689478;

	public static final int abc_capital_on = 2131689479;

	public static final int abc_font_family_body_1_material = 2131689480;

	public static final int abc_font_family_body_2_material = 2131689481;

	public static final int abc_font_family_button_material = 2131689482;

	public static final int abc_font_family_caption_material = 2131689483;

	public static final int abc_font_family_display_1_material = 2131689484;

	public static final int abc_font_family_display_2_material = 2131689485;

	public static final int abc_font_family_display_3_material = 2131689486;

	public static final int abc_font_family_display_4_material = 2131689487;

	public static final int abc_font_family_headline_material = 2131689488;

	public static final int abc_font_family_menu_material = 2131689489;

	public static final int abc_font_family_subhead_material = 2131689490;

	public static final int abc_font_family_title_material = 2131689491;

	public static final int abc_search_hint = 2131689502;

	public static final int abc_searchview_description_clear = 2131689503;

	public static final int abc_searchview_description_query = 2131689504;

	public static final int abc_searchview_description_search = 2131689505;

	public static final int abc_searchview_description_submit = 2131689506;

	public static final int abc_searchview_description_voice = 2131689507;

	public static final int abc_shareactionprovider_share_with = 2131689508;

	public static final int abc_shareactionprovider_share_with_application = 2131689509;

	public static final int abc_toolbar_collapse_description = 2131689510;

	/**
	 * The mr_ entries run without a gap from 2131689583 to 2131689602, so the blank finals slot in
	 * by value: mr_controller_collapse_group is 2131689592, between 2131689591 and 2131689593.
	 */
	public static final int mr_button_content_description = 2131689583;

	public static final int mr_cast_button_connected = 2131689584;

	public static final int mr_cast_button_connecting = 2131689585;

	public static final int mr_cast_button_disconnected = 2131689586;

	public static final int mr_chooser_searching = 2131689587;

	public static final int mr_chooser_title = 2131689588;

	public static final int mr_controller_album_art = 2131689589;

	public static final int mr_controller_casting_screen = 2131689590;

	public static final int mr_controller_close_description = 2131689591;

	public static final int mr_controller_collapse_group;

	public static final int mr_controller_disconnect = 2131689593;

	public static final int mr_controller_expand_group;

	public static final int mr_controller_no_info_available = 2131689595;

	public static final int mr_controller_no_media_selected = 2131689596;

	public static final int mr_controller_pause = 2131689597;

	public static final int mr_controller_play = 2131689598;

	public static final int mr_controller_stop = 2131689599;

	public static final int mr_controller_volume_slider = 2131689600;

	/**
	 * mr_system_route_name and mr_user_route_category_name take 2131689601 and 2131689602, the end
	 * of the gap-free mr_ run.
	 */
	public static final int mr_system_route_name;

	public static final int mr_user_route_category_name;

	/**
	 * After the mr_ run the values jump to 2131689616 and then to 2131689619.
	 */
	public static final int search_menu_title = 2131689616;

	public static final int status_bar_notification_info_overflow = 2131689619;

	// Assigned here rather than inline so they are not compile-time constants
	static {
		// Assigned once during class initialization. A switch case label or annotation value
		// cannot name these four fields, since they are not constant expressions.
		mr_controller_collapse_group = 2131689592;
		mr_controller_expand_group = 2131689594;
		mr_system_route_name = 2131689601;
		mr_user_route_category_name = 2131689602;
	}
}
