/*
 * Holds app-wide values in static fields: relative API paths, key names, layout codes, a currency
 * prefix and a few flags that any class can read and reassign. The paths carry no leading slash or
 * host, so a caller must join them to a base address before a request. Because most fields are not
 * final, a value set by one screen is seen by every later reader in the same process and is reset
 * only when the process restarts.
 */
package com.zalrefen.lpnt.utils.customViews;

public class Constants {


    /**
     * Shared flag that stays false until some code sets it, then keeps that value for the life of
     * the process.
     */
    public static boolean reloadDashboardAPI = false;
    public static String CHART_DATA_CALL = "api/block_historical_chart";

    public static String INTERNAL_BALANCE_CALL = "api/block_address_balance_internal";
    public static String INTERNAL_GAS_VALUES_URL = "api/v1/token/swap_gasFee_internal";

    public static String INTERNAL_SWAP_VALUES_URL = "api/v1/token/swap_token_internal";
    public static String block_swap_gasFee_internal_to_pay = "api/block_swap_gasFee_internal_to_pay";
    public static String swap_internal_to_pay = "api/block_swap_internal_to_pay";



    public static String INTERNAL_TRANSACTION_URL = "api/block_transaction_internal";
    public static int LOCKTIME = 30000;
    /**
     * These three layout codes are the only final values besides NONE_CLEAR_SP; as compile-time
     * constants they can serve as switch labels, and since they are strings, "1" must be compared
     * with equals, not against the int 1.
     */
    public static final String VERTICAL = "1";
    public static final String HORIZONTAL = "2";
    public static final String GRID = "3";
    public static final String NONE_CLEAR_SP = "NONE_CLEAR_SP";
    public static String SUPPORT_CALL = "api/contact_submit";

    public static String WITHDRAWAL_INTERNAL_COIN_URL = "api/v1/token/withdraw_token_internal";


    /**
     * Separate from reloadDashboardAPI; setting one flag leaves the other unchanged.
     */
    public static boolean dashboardCall = false;


    public static String MAIN_GAS_VALUES_URL = "api/v1/token/swap_gasFee_main";

    public static String MAIN_SWAP_VALUES_URL = "api/v1/token/swap_token_main";

    public static String SWAP_MAIN_TO_PAY = "api/v1/token/swap_token_main_to_pay_wallet";

    public static String BLOCK_STAKE_SCAN_PAY="api/block_stake_scan_pay";

    /**
     * A key name, not an endpoint, so it must not be joined to a base address.
     */
    public static String DEVICE_TOKEN = "deviceTokenForNotificationLogin";

    public static String BLOCK_STAKE_SEARCH_USER = "api/block_stake_search_user";
    public static String otp_verify_private = "api/otp_verify_private";
    public static String otp_send_private = "api/otp_send_private";
    public static String APP_INFO_URL = "api/app_setting_private";
    public static String APP_INFO_publicURL = "api/app_setting_public";

    /**
     * Ends in a space so that appending an amount gives, for example, "₹ 250" rather than "₹250".
     */
    public static String Currency = "₹ ";

    public static String block_swap_option = "api/block_swap_option";

    public static String BLOCK_STAKE_AMOUNT_OTHER = "api/block_stake_amount_other_user";
    public static String BLOCK_STAKE_AMOUNT = "api/block_stake_amount";
    public static String BLOCK_STAKE_ADDRESS_BALANCE = "api/block_stake_address_balance";
    public static String BLOCK_STAKE_PACKAGES = "api/block_stake_packages";
    public static String BLOCK_STAKE_TRANSACTION = "api/block_stake_transaction";
    public static String BLOCK_STAKE_TRANSACTION_VIEW = "api/block_stake_transaction_view";
    public static String Block_transaction_recent_v1 = "api/block_transaction_internal_recent_v1";
    public static String Block_transaction_Main_v1 = "api/block_transaction_main_v1";
    public static String Block_transaction_internal_v1 = "api/block_transaction_internal_v1";
    public static String ENABLE_ADDRESS_URL = "api/block_address_enable";


    public static String BLOCK_CURRENCY_URL = "api/block_currency_price";
    public static String TRANSACTION_HISTORY_URL = "api/block_transaction";
    public static String TOKEN_TRANSACTION_URL = "api/v1/token/gasFee";
    public static String TOKEN_TRANSACTION_SEND_URL = "api/v1/token/transfer";
    public static String TRANSACTION_URL = "api/block_transaction_new";
    public static String TRANSACTION_SEND_URL = "api/block_transaction_send";
    public static String WALLET_ADDRESS_BALANCE_URL = "api/block_address_balance";
    public static String WALLET_ADDRESS_LIST_URL = "api/block_address_list";

    public static String REGISTER_URL = "api/register";
    public static String COIN_LIST_URL = "api/coin_list";
    public static String CURRENCY_LIST_URL = "api/currency_list";
    public static String LOGIN_URL = "api/login";
    public static String OTP_VERIFY = "api/otp_verify";
    public static String OTP_VERIFY_NoAUTH = "api/loginVerifyOtp";
    public static String OTP_SEND_URL = "api/otp_send";
    public static String OTP_VERIFY_EMAIL_URL = "api/otp_verify_register";
    public static String LOGOUT_URL = "api/logout";
    public static String USER_INFO_URL = "api/userInfo";
    public static String DASHBOARD_URL = "api/dashboard";
    public static String WALLET_URL = "api/wallet";
    /**
     * This and the filter path both hold only the "api/" prefix, so a caller must append the rest
     * of the endpoint before making a request.
     */
    public static String TRANSACTIONS_LIST_URL = "api/";
    public static String FILTER_TRANSACTIONS_LIST_URL = "api/";
    public static String VERSION_CHECK_URL = "api/appVersion";
    public static String QR_CODE_URL = "api/googleAuthGetQR";
    public static String AUTH_REQ_URL = "api/googleAuthResetRequest";
    public static String VERIFY_CODE_URL = "api/googleAuthVerifyQR";
    public static String VERIFY_PHRASE_URL = "api/verifySeedPhrase";
    public static String SYNC_USER_URl = "api/sync_user";
    public static String SYNC_USER_URL_OTP = "api/sync_user_send_otp";

    public static String FORGOT_PASSWORD_URL = "api/ForgetPass";
    public static String FORGOT_PASSWORD_OTP_VERIFY_URL = "api/forgot_otp_verification";

    public static String UPDATE_MOBILE_URL = "api/setting_update_mobile";
    public static String UPDATE_EMAIL_URL = "api/setting_update_email";
    public static String UPDATE_EMAIL_VERIFY_OTP_URL = "api/setting_update_email_verify_otp";
    public static String UPDATE_MOBILE_OTP_VERIFY_URL = "api/setting_update_mobile_verify_otp";
    public static String UPDATE_2FA_URL = "api/update_2fa";
    public static String UPDATE_ACCOUNT_LIMIT_URL = "api/setting_account_limit";
    public static String UPDATE_NOTIFICATION_URL = "api/setting_email_notification";
    public static String UPDATE_CURRENCY_URL = "api/setting_update_currency";

    /**
     * Held as a String, so a response code must be compared as text with equals, not as the int
     * 603.
     */
    public static String ALREADY_LOGIN_STATUS_CODE = "603";

    /**
     * Not final, so any class can change it at runtime and every later reader sees the new value.
     */
    public static String BuildType = "live";
    /**
     * Starts empty and is overwritten by whoever last sets it, so it holds only the most recent
     * tag.
     */
    public static String CurrentFragmentTag = "";

    public static String NOTIFICATION_LIST_URL = "api/notification";
    public static String NOTIFICATION_DELETE_URL = "api/notification_delete";
    /**
     * Same path string as NOTIFICATION_LIST_URL; reassigning one does not change the other.
     */
    public static String NOTIFICATION_READ_URL = "api/notification";
    /**
     * An event or key name rather than an endpoint.
     */
    public static String NOTIFICATION_RECEIVED = "notification_received";

}
