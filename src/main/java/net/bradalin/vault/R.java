package net.bradalin.vault;

public final class R {

    public static final class color {
        public static int black = 2131099682;
        public static int bradalin_green = 2131099714;
        public static int white = 2131099753;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_bookmarks = 2131230890;
        public static int ic_desktop = 2131230897;
        public static int ic_dropbox = 2131230898;
        public static int ic_googledrive = 2131230899;
        public static int ic_hosted = 2131230900;
        public static int ic_launcher_background = 2131230901;
        public static int ic_launcher_foreground = 2131230902;
        public static int ic_launcher_monochrome = 2131230903;
        public static int ic_locked = 2131230904;
        public static int ic_onedrive = 2131230905;
        public static int ic_recent = 2131230906;
        public static int ic_shared = 2131230907;
        public static int ic_unlocked = 2131230908;
        public static int landing_graphic = 2131230909;
        public static int landing_graphic_dark = 2131230910;
        public static int landing_logo = 2131230911;
        public static int landing_logo_dark = 2131230912;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static int repo_files_edit_mode_items_count_label = 2131689474;
        public static int repo_files_move_items_count_label = 2131689475;
        public static int repo_info_auto_lock_after_custom = 2131689476;
        public static int share_target_files_items_count_label = 2131689477;
        public static int share_target_items_count_label = 2131689478;

        private plurals() {
        }
    }

    public static final class string {
        public static int app_name = 2131755038;
        public static int auth_browser_launch_failed_message = 2131755039;
        public static int composables_empty_folder_icon_content_desc = 2131755049;
        public static int composables_empty_folder_title = 2131755050;
        public static int composables_error_title = 2131755051;
        public static int composables_error_try_again_button = 2131755052;
        public static int composables_loading_label = 2131755053;
        public static int composables_multi_add_button_content_desc = 2131755054;
        public static int composables_repo_password_content_desc = 2131755055;
        public static int composables_repo_password_hide_button_content_desc = 2131755056;
        public static int composables_repo_password_label = 2131755057;
        public static int composables_repo_password_placeholder = 2131755058;
        public static int composables_repo_password_show_button_content_desc = 2131755059;
        public static int downloads_create_failed_message = 2131755065;
        public static int downloads_download_completed_title = 2131755066;
        public static int files_row_error_label = 2131755123;
        public static int files_row_menu_content_desc = 2131755124;
        public static int landing_get_started_button = 2131755138;
        public static int landing_graphic_content_desc = 2131755139;
        public static int landing_info_button_content_desc = 2131755140;
        public static int landing_language_picker_button_content_desc = 2131755141;
        public static int landing_logo_content_desc = 2131755142;
        public static int landing_message = 2131755143;
        public static int landing_title = 2131755144;
        public static int language_picker_title = 2131755145;
        public static int loading_title = 2131755146;
        public static int not_supported_message = 2131755215;
        public static int not_supported_title = 2131755216;
        public static int permissions_camera_cancel_button = 2131755217;
        public static int permissions_camera_rationale = 2131755218;
        public static int permissions_camera_request_button = 2131755219;
        public static int permissions_camera_required = 2131755220;
        public static int permissions_camera_title = 2131755221;
        public static int remote_files_dir_picker_cancel_button = 2131755224;
        public static int remote_files_dir_picker_new_folder_content_desc = 2131755225;
        public static int remote_files_dir_picker_select_button = 2131755226;
        public static int repo_config_info_encrypt_directory_names = 2131755227;
        public static int repo_config_info_filename_encryption = 2131755228;
        public static int repo_config_info_location = 2131755229;
        public static int repo_config_info_rclone_config = 2131755230;
        public static int repo_config_info_salt = 2131755231;
        public static int repo_config_info_share_button = 2131755232;
        public static int repo_config_info_share_button_content_desc = 2131755233;
        public static int repo_create_created_continue_button = 2131755234;
        public static int repo_create_created_description = 2131755235;
        public static int repo_create_created_title = 2131755236;
        public static int repo_create_form_create_button = 2131755237;
        public static int repo_create_form_from_rclone_config_button = 2131755238;
        public static int repo_create_form_location_content_desc = 2131755239;
        public static int repo_create_form_location_info_button_content_desc = 2131755240;
        public static int repo_create_form_location_info_text = 2131755241;
        public static int repo_create_form_location_info_title = 2131755242;
        public static int repo_create_form_location_label = 2131755243;
        public static int repo_create_form_password_info_button_content_desc = 2131755244;
        public static int repo_create_form_password_info_text = 2131755245;
        public static int repo_create_form_password_info_title = 2131755246;
        public static int repo_create_form_password_placeholder = 2131755247;
        public static int repo_create_form_salt_content_desc = 2131755248;
        public static int repo_create_form_salt_info_button_content_desc = 2131755249;
        public static int repo_create_form_salt_info_text = 2131755250;
        public static int repo_create_form_salt_info_title = 2131755251;
        public static int repo_create_form_salt_label = 2131755252;
        public static int repo_create_form_salt_placeholder = 2131755253;
        public static int repo_create_form_show_advanced_settings_button = 2131755254;
        public static int repo_create_rclone_cancel_button = 2131755255;
        public static int repo_create_rclone_fill_button = 2131755256;
        public static int repo_create_rclone_rclone_config_content_desc = 2131755257;
        public static int repo_create_rclone_rclone_config_placeholder = 2131755258;
        public static int repo_create_rclone_title = 2131755259;
        public static int repo_create_title = 2131755260;
        public static int repo_file_category_archive = 2131755261;
        public static int repo_file_category_audio = 2131755262;
        public static int repo_file_category_code = 2131755263;
        public static int repo_file_category_document = 2131755264;
        public static int repo_file_category_file = 2131755265;
        public static int repo_file_category_folder = 2131755266;
        public static int repo_file_category_image = 2131755267;
        public static int repo_file_category_pdf = 2131755268;
        public static int repo_file_category_presentation = 2131755269;
        public static int repo_file_category_spreadsheet = 2131755270;
        public static int repo_file_category_text = 2131755271;
        public static int repo_file_category_video = 2131755272;
        public static int repo_file_info_encrypted_path_label = 2131755273;
        public static int repo_file_info_modified_label = 2131755274;
        public static int repo_file_info_name_error_value = 2131755275;
        public static int repo_file_info_name_label = 2131755276;
        public static int repo_file_info_path_label = 2131755277;
        public static int repo_file_info_size_label = 2131755278;
        public static int repo_file_info_type_label = 2131755279;
        public static int repo_file_menu_copy_menu_item = 2131755280;
        public static int repo_file_menu_delete_menu_item = 2131755281;
        public static int repo_file_menu_download_menu_item = 2131755282;
        public static int repo_file_menu_get_info_menu_item = 2131755283;
        public static int repo_file_menu_move_menu_item = 2131755284;
        public static int repo_file_menu_rename_menu_item = 2131755285;
        public static int repo_files_create_text_file_default_filename = 2131755286;
        public static int repo_files_details_auto_save_info_label = 2131755287;
        public static int repo_files_details_delete_menu_item = 2131755288;
        public static int repo_files_details_done_content_desc = 2131755289;
        public static int repo_files_details_download_button = 2131755290;
        public static int repo_files_details_edit_menu_item = 2131755291;
        public static int repo_files_details_error_content_desc = 2131755292;
        public static int repo_files_details_last_saved_label = 2131755293;
        public static int repo_files_details_loading_label = 2131755294;
        public static int repo_files_details_menu_button_content_desc = 2131755295;
        public static int repo_files_details_not_supported_label = 2131755296;
        public static int repo_files_details_rename_menu_item = 2131755297;
        public static int repo_files_details_save_content_desc = 2131755298;
        public static int repo_files_details_saving_label = 2131755299;
        public static int repo_files_details_share_menu_item = 2131755300;
        public static int repo_files_details_status_dirty_content_desc = 2131755301;
        public static int repo_files_details_status_unchanged_content_desc = 2131755302;
        public static int repo_files_details_text_editor_content_desc = 2131755303;
        public static int repo_files_edit_mode_cancel_content_desc = 2131755304;
        public static int repo_files_edit_mode_delete_selected_content_desc = 2131755305;
        public static int repo_files_edit_mode_deselect_all_button = 2131755306;
        public static int repo_files_edit_mode_download_selected_content_desc = 2131755307;
        public static int repo_files_edit_mode_select_all_button = 2131755308;
        public static int repo_files_move_cancel_button = 2131755309;
        public static int repo_files_move_copy_button = 2131755310;
        public static int repo_files_move_move_button = 2131755311;
        public static int repo_files_move_new_folder_content_desc = 2131755312;
        public static int repo_files_nav_menu_copy_to_menu_item = 2131755313;
        public static int repo_files_nav_menu_create_text_file_menu_item = 2131755314;
        public static int repo_files_nav_menu_menu_content_desc = 2131755315;
        public static int repo_files_nav_menu_move_to_menu_item = 2131755316;
        public static int repo_files_nav_menu_new_folder_menu_item = 2131755317;
        public static int repo_files_nav_menu_sort_by_menu_item = 2131755318;
        public static int repo_files_nav_menu_upload_files_menu_item = 2131755319;
        public static int repo_files_nav_menu_upload_folder_menu_item = 2131755320;
        public static int repo_files_nav_menu_upload_photo_menu_item = 2131755321;
        public static int repo_files_row_file_content_desc = 2131755322;
        public static int repo_files_row_folder_content_desc = 2131755323;
        public static int repo_files_sort_by_title = 2131755324;
        public static int repo_files_sort_option_modified_asc = 2131755325;
        public static int repo_files_sort_option_modified_desc = 2131755326;
        public static int repo_files_sort_option_name_asc = 2131755327;
        public static int repo_files_sort_option_name_desc = 2131755328;
        public static int repo_files_sort_option_selected_content_desc = 2131755329;
        public static int repo_files_sort_option_size_asc = 2131755330;
        public static int repo_files_sort_option_size_desc = 2131755331;
        public static int repo_info_auto_lock_after_cancel_button = 2131755332;
        public static int repo_info_auto_lock_after_confirm_button = 2131755333;
        public static int repo_info_auto_lock_after_inactive_10_minutes = 2131755334;
        public static int repo_info_auto_lock_after_inactive_1_hour = 2131755335;
        public static int repo_info_auto_lock_after_inactive_1_minute = 2131755336;
        public static int repo_info_auto_lock_after_inactive_2_hours = 2131755337;
        public static int repo_info_auto_lock_after_inactive_30_minutes = 2131755338;
        public static int repo_info_auto_lock_after_inactive_4_hours = 2131755339;
        public static int repo_info_auto_lock_after_inactive_5_minutes = 2131755340;
        public static int repo_info_auto_lock_after_label = 2131755341;
        public static int repo_info_auto_lock_after_no_time_limit = 2131755342;
        public static int repo_info_auto_lock_after_value_content_desc = 2131755343;
        public static int repo_info_biometric_unlock_content_desc = 2131755344;
        public static int repo_info_biometric_unlock_description = 2131755345;
        public static int repo_info_biometric_unlock_label = 2131755346;
        public static int repo_info_destroy_repo_description = 2131755347;
        public static int repo_info_destroy_repo_label = 2131755348;
        public static int repo_info_lock_when_app_hidden_content_desc = 2131755349;
        public static int repo_info_lock_when_app_hidden_description = 2131755350;
        public static int repo_info_lock_when_app_hidden_label = 2131755351;
        public static int repo_info_locked_content_desc = 2131755352;
        public static int repo_info_locked_label = 2131755353;
        public static int repo_info_unlock_description = 2131755354;
        public static int repo_info_unlocked_content_desc = 2131755355;
        public static int repo_info_unlocked_label = 2131755356;
        public static int repo_password_biometrics_negative_button = 2131755357;
        public static int repo_password_biometrics_subtitle = 2131755358;
        public static int repo_password_biometrics_title = 2131755359;
        public static int repo_remove_destroy_button = 2131755360;
        public static int repo_remove_message = 2131755361;
        public static int repo_remove_title = 2131755362;
        public static int repo_setup_biometric_unlock_message = 2131755363;
        public static int repo_setup_biometric_unlock_prompt_error_message = 2131755364;
        public static int repo_unlock_biometric_info_changed_message = 2131755365;
        public static int repo_unlock_biometric_unlock_button = 2131755366;
        public static int repo_unlock_continue_button = 2131755367;
        public static int repo_unlock_message = 2131755368;
        public static int repo_unlock_setup_biometric_unlock_button = 2131755369;
        public static int repos_create_new_content_desc = 2131755370;
        public static int repos_empty_instruction = 2131755371;
        public static int repos_empty_title = 2131755372;
        public static int repos_info_button_content_desc = 2131755373;
        public static int repos_recent_content_desc = 2131755374;
        public static int repos_recent_label = 2131755375;
        public static int repos_row_content_desc = 2131755376;
        public static int repos_settings_button_content_desc = 2131755377;
        public static int repos_status_locked_content_desc = 2131755378;
        public static int repos_status_unlocked_content_desc = 2131755379;
        public static int repos_title = 2131755380;
        public static int secure_storage_read_failed_message = 2131755382;
        public static int settings_change_language_label = 2131755384;
        public static int settings_clear_cache_label = 2131755385;
        public static int settings_clear_cache_success = 2131755386;
        public static int settings_clear_cache_unknown_error = 2131755387;
        public static int settings_info_git_revision_label = 2131755388;
        public static int settings_info_help_label = 2131755389;
        public static int settings_info_privacy_policy_label = 2131755390;
        public static int settings_info_report_bug_fallback_message = 2131755391;
        public static int settings_info_report_bug_label = 2131755392;
        public static int settings_info_terms_of_service_label = 2131755393;
        public static int settings_info_title = 2131755394;
        public static int settings_info_version_label = 2131755395;
        public static int settings_information_description = 2131755396;
        public static int settings_information_label = 2131755397;
        public static int settings_logout_label = 2131755398;
        public static int settings_title = 2131755399;
        public static int share_ext_dismiss_button = 2131755400;
        public static int share_ext_error_label = 2131755401;
        public static int share_ext_no_files_label = 2131755402;
        public static int share_ext_preparing_files_label = 2131755403;
        public static int share_ext_unauthenticated_subtitle = 2131755404;
        public static int share_ext_unauthenticated_title = 2131755405;
        public static int share_ext_upload_successful_label = 2131755406;
        public static int share_target_cancel_button = 2131755407;
        public static int share_target_files_dismiss_button = 2131755408;
        public static int share_target_files_file_content_desc = 2131755409;
        public static int share_target_files_folder_content_desc = 2131755410;
        public static int share_target_repo_files_new_folder_content_desc = 2131755411;
        public static int share_target_repo_files_upload_button = 2131755412;
        public static int share_target_repos_empty_label = 2131755413;
        public static int share_target_repos_open_app_create_label = 2131755414;
        public static int share_target_repos_title = 2131755415;
        public static int transfers_cancel_all_button = 2131755426;
        public static int transfers_clear_button = 2131755427;
        public static int transfers_retry_all_button = 2131755428;
        public static int transfers_show_transfers_content_desc = 2131755429;
        public static int transfers_summary_time_remaining = 2131755430;
        public static int transfers_summary_transfers_done = 2131755431;
        public static int transfers_title = 2131755432;
        public static int transfers_transfer_cancel_button = 2131755433;
        public static int transfers_transfer_hide_button_content_desc = 2131755434;
        public static int transfers_transfer_open_button = 2131755435;
        public static int transfers_transfer_retry_button = 2131755436;
        public static int transfers_transfer_state_done = 2131755437;
        public static int transfers_transfer_state_failed = 2131755438;
        public static int transfers_transfer_state_processing = 2131755439;
        public static int transfers_transfer_state_transferring = 2131755440;
        public static int transfers_transfer_state_waiting = 2131755441;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Vault = 2131820846;

        private style() {
        }
    }

    public static final class xml {
        public static int _generated_res_locale_config = 2131951616;
        public static int backup_rules = 2131951617;
        public static int data_extraction_rules = 2131951618;
        public static int file_provider_paths = 2131951619;

        private xml() {
        }
    }

    private R() {
    }
}
