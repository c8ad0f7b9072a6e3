/*
 * Maps Android layout resource ids and root-view tags to the binding classes of this app's
 * layouts, for the androidx data binding library. A static table turns each layout resource id
 * into a local code from 1 to 86. getDataBinder switches on that code, checks that the root view's
 * tag names the same layout, and constructs the matching binding from the caller's component and
 * view. Two nested holder classes serve the reverse lookups, tag string to layout id and
 * binding-resource id to name, and collectDependencies hands the library one further mapper from
 * the base adapters package.
 */
package com.zalrefen.lpnt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.databinding.ActivityAccountLimitBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityAddNewWalletBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityAuthenticationBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityBackupPhraseBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityChangePasswordBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityConfirmTransactionBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityCustomerSupportBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityDashboardBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityInternalStakingBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityInternalTransactionSuccessBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityInternalTransferBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityInternalTransferReviewBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityLoginBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityMainBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityMoreSecurityBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityMyWalletsBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityNoInternetBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityNotificationDetailsBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityNotificationListBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityOtpactivityBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityPinBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityRecoverFundsBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityRegistrationBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityResetAuthBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityResetAuthReqBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityReviewStakingDetailsBindingImpl;
import com.zalrefen.lpnt.databinding.ActivitySelectCoinBindingImpl;
import com.zalrefen.lpnt.databinding.ActivitySelectCurrencyBindingImpl;
import com.zalrefen.lpnt.databinding.ActivitySeletWalletBindingImpl;
import com.zalrefen.lpnt.databinding.ActivitySetPinBindingImpl;
import com.zalrefen.lpnt.databinding.ActivitySettingBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityStackTransactionDetailBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityStackTransactionsBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityStackingSuccessfulBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityStakingAddAmountBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityStakingDetailsBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityStakingHomeBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityStakingLoginBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityStakingsListBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityTransactionConfirmBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityTransactionSuccessBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityTransactionsBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityUpdateCurrencyBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityUpdateEmailBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityUpdateMobileBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityVerifyEmailBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityWebBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityWithdrawBindingImpl;
import com.zalrefen.lpnt.databinding.ActivityWithdrawReviewBindingImpl;
import com.zalrefen.lpnt.databinding.AlertBottomSheetLayoutBindingImpl;
import com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBindingImpl;
import com.zalrefen.lpnt.databinding.ChangePasswordLayoutBindingImpl;
import com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBindingImpl;
import com.zalrefen.lpnt.databinding.CustomStacktranscationBindingImpl;
import com.zalrefen.lpnt.databinding.FilterBottomSheetLayoutBindingImpl;
import com.zalrefen.lpnt.databinding.FilterBottomSheetLayoutstakeBindingImpl;
import com.zalrefen.lpnt.databinding.ForgotPasswordLayoutBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentAllSetBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentAuthenticateBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentAuthenticationSuccessBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentCustomerSupportBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentHomeBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentHomeUpdatedBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentLpntDetailBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentProfileBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentReceiveBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentSecuirtyBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentSendBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentSetupWalletBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentStakingBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentStakingForMeBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentStakingForOthersBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentSwapBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentTransactionDetailBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentTransactionSummaryBindingImpl;
import com.zalrefen.lpnt.databinding.FragmentVerifyWalletBindingImpl;
import com.zalrefen.lpnt.databinding.LoaderlayoutBindingImpl;
import com.zalrefen.lpnt.databinding.NoItemLayoutBindingImpl;
import com.zalrefen.lpnt.databinding.NoItemLayoutRvBindingImpl;
import com.zalrefen.lpnt.databinding.OtpPasswordLayoutBindingImpl;
import com.zalrefen.lpnt.databinding.QrScanBottomsheetBindingImpl;
import com.zalrefen.lpnt.databinding.ScannerLayoutBindingImpl;
import com.zalrefen.lpnt.databinding.SynclayoutBindingImpl;
import com.zalrefen.lpnt.databinding.ToolbarLayoutBindingImpl;
import com.zalrefen.lpnt.databinding.ToolbarLayoutXiconBindingImpl;
import com.zalrefen.lpnt.databinding.ToolbarNewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and is only read after class initialization, so an instance holds no
 * state of its own and any number of instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder treats 0 as "not one of these layouts"; a layout given code 0 could never
   * reach its case. Each code must also be unique, since it serves as a switch label.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLIMIT = 1;

  private static final int LAYOUT_ACTIVITYADDNEWWALLET = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 3;

  private static final int LAYOUT_ACTIVITYBACKUPPHRASE = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMTRANSACTION = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERSUPPORT = 7;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 8;

  private static final int LAYOUT_ACTIVITYINTERNALSTAKING = 9;

  private static final int LAYOUT_ACTIVITYINTERNALTRANSACTIONSUCCESS = 10;

  private static final int LAYOUT_ACTIVITYINTERNALTRANSFER = 11;

  private static final int LAYOUT_ACTIVITYINTERNALTRANSFERREVIEW = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMORESECURITY = 15;

  private static final int LAYOUT_ACTIVITYMYWALLETS = 16;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 18;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 19;

  private static final int LAYOUT_ACTIVITYOTPACTIVITY = 20;

  private static final int LAYOUT_ACTIVITYPIN = 21;

  private static final int LAYOUT_ACTIVITYRECOVERFUNDS = 22;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 23;

  private static final int LAYOUT_ACTIVITYRESETAUTH = 24;

  private static final int LAYOUT_ACTIVITYRESETAUTHREQ = 25;

  private static final int LAYOUT_ACTIVITYREVIEWSTAKINGDETAILS = 26;

  private static final int LAYOUT_ACTIVITYSELECTCOIN = 27;

  private static final int LAYOUT_ACTIVITYSELECTCURRENCY = 28;

  private static final int LAYOUT_ACTIVITYSELETWALLET = 29;

  private static final int LAYOUT_ACTIVITYSETPIN = 30;

  private static final int LAYOUT_ACTIVITYSETTING = 31;

  /**
   * This is 34, not 32, because codes follow the character order of the layout file names.
   * activity_stack_transaction_detail, activity_stack_transactions and
   * activity_stacking_successful differ at the character after stack, which is '_' in the first
   * two and 'i' in the third. '_' sorts before 'i', so the stacking layout comes third.
   */
  private static final int LAYOUT_ACTIVITYSTACKINGSUCCESSFUL = 34;

  /**
   * Gets 32, the lowest of the three stack codes, because its name sorts first. The fields are not
   * listed in value order, so a new layout's code cannot be read off its position in this list.
   */
  private static final int LAYOUT_ACTIVITYSTACKTRANSACTIONDETAIL = 32;

  /**
   * 33: activity_stack_transaction_detail and activity_stack_transactions differ right after
   * transaction, where '_' in the first sorts below 's' in the second, so the detail layout is 32
   * and this one is 33.
   */
  private static final int LAYOUT_ACTIVITYSTACKTRANSACTIONS = 33;

  private static final int LAYOUT_ACTIVITYSTAKINGADDAMOUNT = 35;

  private static final int LAYOUT_ACTIVITYSTAKINGDETAILS = 36;

  private static final int LAYOUT_ACTIVITYSTAKINGHOME = 37;

  private static final int LAYOUT_ACTIVITYSTAKINGLOGIN = 38;

  private static final int LAYOUT_ACTIVITYSTAKINGSLIST = 39;

  private static final int LAYOUT_ACTIVITYTRANSACTIONCONFIRM = 40;

  /**
   * 42 rather than 41: activity_transaction_success and activity_transactions differ right after
   * transaction, where '_' sorts below 's', so the success layout takes 41 and this one 42.
   */
  private static final int LAYOUT_ACTIVITYTRANSACTIONS = 42;

  /**
   * Paired with the value above. The table entries and switch labels refer to these names, not to
   * literal numbers, so their behaviour depends only on each name keeping one unique positive
   * value.
   */
  private static final int LAYOUT_ACTIVITYTRANSACTIONSUCCESS = 41;

  private static final int LAYOUT_ACTIVITYUPDATECURRENCY = 43;

  private static final int LAYOUT_ACTIVITYUPDATEEMAIL = 44;

  private static final int LAYOUT_ACTIVITYUPDATEMOBILE = 45;

  private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 46;

  private static final int LAYOUT_ACTIVITYWEB = 47;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 48;

  /**
   * 49 closes the activity layouts. Every activity_ name sorts before alert_, because 'c' comes
   * before 'l', so all activity codes come first.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWREVIEW = 49;

  /**
   * Numbering carries on without gaps: activities take 1 through 49 and the remaining layouts take
   * 50 through 86.
   */
  private static final int LAYOUT_ALERTBOTTOMSHEETLAYOUT = 50;

  /**
   * bottomsheet_galleryoption sorts between alert_bottom_sheet_layout and change_password_layout,
   * hence 51.
   */
  private static final int LAYOUT_BOTTOMSHEETGALLERYOPTION = 51;

  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 52;

  private static final int LAYOUT_CURRENCYLISTBOTTOMLAYOUT = 53;

  private static final int LAYOUT_CUSTOMSTACKTRANSCATION = 54;

  private static final int LAYOUT_FILTERBOTTOMSHEETLAYOUT = 55;

  private static final int LAYOUT_FILTERBOTTOMSHEETLAYOUTSTAKE = 56;

  private static final int LAYOUT_FORGOTPASSWORDLAYOUT = 57;

  /**
   * Fragment layouts run from 58 to 76. They share one number space with the activity codes, so a
   * single switch covers all of them.
   */
  private static final int LAYOUT_FRAGMENTALLSET = 58;

  private static final int LAYOUT_FRAGMENTAUTHENTICATE = 59;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONSUCCESS = 60;

  private static final int LAYOUT_FRAGMENTCUSTOMERSUPPORT = 61;

  private static final int LAYOUT_FRAGMENTHOME = 62;

  private static final int LAYOUT_FRAGMENTHOMEUPDATED = 63;

  private static final int LAYOUT_FRAGMENTLPNTDETAIL = 64;

  private static final int LAYOUT_FRAGMENTPROFILE = 65;

  private static final int LAYOUT_FRAGMENTRECEIVE = 66;

  private static final int LAYOUT_FRAGMENTSECUIRTY = 67;

  private static final int LAYOUT_FRAGMENTSEND = 68;

  private static final int LAYOUT_FRAGMENTSETUPWALLET = 69;

  private static final int LAYOUT_FRAGMENTSTAKING = 70;

  private static final int LAYOUT_FRAGMENTSTAKINGFORME = 71;

  private static final int LAYOUT_FRAGMENTSTAKINGFOROTHERS = 72;

  private static final int LAYOUT_FRAGMENTSWAP = 73;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIL = 74;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSUMMARY = 75;

  private static final int LAYOUT_FRAGMENTVERIFYWALLET = 76;

  private static final int LAYOUT_LOADERLAYOUT = 77;

  private static final int LAYOUT_NOITEMLAYOUT = 78;

  /**
   * no_item_layout gets 78 and no_item_layout_rv gets 79: a name that is a prefix of another sorts
   * before it. fragment_home and fragment_home_updated follow the same rule at 62 and 63.
   */
  private static final int LAYOUT_NOITEMLAYOUTRV = 79;

  private static final int LAYOUT_OTPPASSWORDLAYOUT = 80;

  private static final int LAYOUT_QRSCANBOTTOMSHEET = 81;

  private static final int LAYOUT_SCANNERLAYOUT = 82;

  private static final int LAYOUT_SYNCLAYOUT = 83;

  private static final int LAYOUT_TOOLBARLAYOUT = 84;

  /**
   * toolbar_layout_xicon takes 85, ahead of toolbar_new_layout, because after toolbar_ the letters
   * l and n are compared and l comes first. toolbar_layout is a prefix of toolbar_layout_xicon, so
   * it takes 84.
   */
  private static final int LAYOUT_TOOLBARLAYOUTXICON = 85;

  /**
   * 86 is both the highest code and the number of layouts, which is why both lookup tables are
   * sized for 86 entries.
   */
  private static final int LAYOUT_TOOLBARNEWLAYOUT = 86;

  /**
   * Keyed by the R.layout resource id, with the local code as the value. It is filled once in the
   * static block below, before any instance method can run. SparseIntArray keeps its keys in a
   * sorted array, so get performs a binary search rather than hashing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Every layout needs an entry here and a case in getDataBinder. A layout that has a case but
    // no entry never reaches its case, because its resource id looks up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_limit, LAYOUT_ACTIVITYACCOUNTLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_wallet, LAYOUT_ACTIVITYADDNEWWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_phrase, LAYOUT_ACTIVITYBACKUPPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_transaction, LAYOUT_ACTIVITYCONFIRMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_support, LAYOUT_ACTIVITYCUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_staking, LAYOUT_ACTIVITYINTERNALSTAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_transaction_success, LAYOUT_ACTIVITYINTERNALTRANSACTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_transfer, LAYOUT_ACTIVITYINTERNALTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_transfer_review, LAYOUT_ACTIVITYINTERNALTRANSFERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_security, LAYOUT_ACTIVITYMORESECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallets, LAYOUT_ACTIVITYMYWALLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otpactivity, LAYOUT_ACTIVITYOTPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_funds, LAYOUT_ACTIVITYRECOVERFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_auth, LAYOUT_ACTIVITYRESETAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_auth_req, LAYOUT_ACTIVITYRESETAUTHREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_staking_details, LAYOUT_ACTIVITYREVIEWSTAKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_coin, LAYOUT_ACTIVITYSELECTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_currency, LAYOUT_ACTIVITYSELECTCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selet_wallet, LAYOUT_ACTIVITYSELETWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pin, LAYOUT_ACTIVITYSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stack_transaction_detail, LAYOUT_ACTIVITYSTACKTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stack_transactions, LAYOUT_ACTIVITYSTACKTRANSACTIONS);
    // Put after the two stack transaction layouts to mirror name order. Insertion order has no
    // effect on lookups, since SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stacking_successful, LAYOUT_ACTIVITYSTACKINGSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staking_add_amount, LAYOUT_ACTIVITYSTAKINGADDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staking_details, LAYOUT_ACTIVITYSTAKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staking_home, LAYOUT_ACTIVITYSTAKINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staking_login, LAYOUT_ACTIVITYSTAKINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stakings_list, LAYOUT_ACTIVITYSTAKINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_confirm, LAYOUT_ACTIVITYTRANSACTIONCONFIRM);
    // Registered with 41, and the next line with 42, matching the name order worked out on the
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_success, LAYOUT_ACTIVITYTRANSACTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactions, LAYOUT_ACTIVITYTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_currency, LAYOUT_ACTIVITYUPDATECURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_email, LAYOUT_ACTIVITYUPDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_mobile, LAYOUT_ACTIVITYUPDATEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_review, LAYOUT_ACTIVITYWITHDRAWREVIEW);
    // From here on the keys are layouts outside the activity_ family. They are still bound through
    // the same getDataBinder switch and fail the same way when their root tag does not match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_bottom_sheet_layout, LAYOUT_ALERTBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_galleryoption, LAYOUT_BOTTOMSHEETGALLERYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_list_bottom_layout, LAYOUT_CURRENCYLISTBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_stacktranscation, LAYOUT_CUSTOMSTACKTRANSCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_bottom_sheet_layout, LAYOUT_FILTERBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_bottom_sheet_layoutstake, LAYOUT_FILTERBOTTOMSHEETLAYOUTSTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_layout, LAYOUT_FORGOTPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_set, LAYOUT_FRAGMENTALLSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authenticate, LAYOUT_FRAGMENTAUTHENTICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_success, LAYOUT_FRAGMENTAUTHENTICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_support, LAYOUT_FRAGMENTCUSTOMERSUPPORT);
    // fragment_home and fragment_home_updated are distinct keys. Registering one resource id twice
    // would leave only the later code, because put replaces the value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_updated, LAYOUT_FRAGMENTHOMEUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lpnt_detail, LAYOUT_FRAGMENTLPNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive, LAYOUT_FRAGMENTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secuirty, LAYOUT_FRAGMENTSECUIRTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send, LAYOUT_FRAGMENTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_wallet, LAYOUT_FRAGMENTSETUPWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staking, LAYOUT_FRAGMENTSTAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staking_for_me, LAYOUT_FRAGMENTSTAKINGFORME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staking_for_others, LAYOUT_FRAGMENTSTAKINGFOROTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swap, LAYOUT_FRAGMENTSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_detail, LAYOUT_FRAGMENTTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_summary, LAYOUT_FRAGMENTTRANSACTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_wallet, LAYOUT_FRAGMENTVERIFYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loaderlayout, LAYOUT_LOADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_item_layout, LAYOUT_NOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_item_layout_rv, LAYOUT_NOITEMLAYOUTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_password_layout, LAYOUT_OTPPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_scan_bottomsheet, LAYOUT_QRSCANBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner_layout, LAYOUT_SCANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synclayout, LAYOUT_SYNCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_xicon, LAYOUT_TOOLBARLAYOUTXICON);
    // Last of 86 entries, so after this block the table holds exactly the capacity passed to its
    // constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_new_layout, LAYOUT_TOOLBARNEWLAYOUT);
  }

  /**
   * Receives a layout resource id and the root view inflated from it. Returns a new binding when
   * the id is in the table and the tag matches. Returns null when the id is not in the table.
   * Throws when the id is known but the root's tag is missing or names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id yields 0 here, the SparseIntArray default, and the method goes straight
    // to the final return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are ever stored, so this test alone separates known layouts from unknown
    // ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found, so views of unregistered layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag ends here with a plain RuntimeException. A wrong tag
      // gets an IllegalArgumentException instead, so the two failures differ in exception type and
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and then either builds that layout's
      // binding or throws. No case falls through, because every path in a case returns or throws.
      // A switch on int labels matches by value, so the order of the cases does not matter.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTLIMIT: {
          // Worked case: the id R.layout.activity_account_limit looks up as 1 and lands here, and
          // a root tagged exactly layout/activity_account_limit_0 gets a new
          // ActivityAccountLimitBindingImpl. equals is called on the literal, so a tag that is not
          // a String, or differs in any character or letter case, fails.
          if ("layout/activity_account_limit_0".equals(tag)) {
            return new ActivityAccountLimitBindingImpl(component, view);
          }
          // The tag is added to the message by string concatenation, which calls its toString, so
          // a non-String tag shows up in printed form.
          throw new IllegalArgumentException("The tag for activity_account_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWWALLET: {
          // The tag is read and compared on every call. This mapper caches nothing, so each
          // getDataBinder call checks the tag again.
          if ("layout/activity_add_new_wallet_0".equals(tag)) {
            // A new binding object is created on each successful call. The mapper keeps no
            // reference to it, so only the caller holds it.
            return new ActivityAddNewWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPPHRASE: {
          if ("layout/activity_backup_phrase_0".equals(tag)) {
            return new ActivityBackupPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_phrase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMTRANSACTION: {
          if ("layout/activity_confirm_transaction_0".equals(tag)) {
            return new ActivityConfirmTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSUPPORT: {
          if ("layout/activity_customer_support_0".equals(tag)) {
            return new ActivityCustomerSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNALSTAKING: {
          if ("layout/activity_internal_staking_0".equals(tag)) {
            return new ActivityInternalStakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internal_staking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNALTRANSACTIONSUCCESS: {
          if ("layout/activity_internal_transaction_success_0".equals(tag)) {
            return new ActivityInternalTransactionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internal_transaction_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNALTRANSFER: {
          if ("layout/activity_internal_transfer_0".equals(tag)) {
            return new ActivityInternalTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internal_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNALTRANSFERREVIEW: {
          if ("layout/activity_internal_transfer_review_0".equals(tag)) {
            return new ActivityInternalTransferReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internal_transfer_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked mismatch: a root tagged layout/activity_login_0 passed with the activity_main
        // resource id looks up 14, fails this comparison, and throws The tag for activity_main is
        // invalid. Received: layout/activity_login_0. The id, not the tag, picks the case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESECURITY: {
          if ("layout/activity_more_security_0".equals(tag)) {
            return new ActivityMoreSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLETS: {
          if ("layout/activity_my_wallets_0".equals(tag)) {
            return new ActivityMyWalletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOINTERNET: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            return new ActivityNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
          if ("layout/activity_notification_details_0".equals(tag)) {
            return new ActivityNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPACTIVITY: {
          if ("layout/activity_otpactivity_0".equals(tag)) {
            return new ActivityOtpactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otpactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIN: {
          if ("layout/activity_pin_0".equals(tag)) {
            return new ActivityPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERFUNDS: {
          if ("layout/activity_recover_funds_0".equals(tag)) {
            return new ActivityRecoverFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recover_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETAUTH: {
          if ("layout/activity_reset_auth_0".equals(tag)) {
            return new ActivityResetAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETAUTHREQ: {
          if ("layout/activity_reset_auth_req_0".equals(tag)) {
            return new ActivityResetAuthReqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_auth_req is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWSTAKINGDETAILS: {
          if ("layout/activity_review_staking_details_0".equals(tag)) {
            return new ActivityReviewStakingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_staking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOIN: {
          if ("layout/activity_select_coin_0".equals(tag)) {
            return new ActivitySelectCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCURRENCY: {
          if ("layout/activity_select_currency_0".equals(tag)) {
            return new ActivitySelectCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELETWALLET: {
          if ("layout/activity_selet_wallet_0".equals(tag)) {
            return new ActivitySeletWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selet_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPIN: {
          if ("layout/activity_set_pin_0".equals(tag)) {
            return new ActivitySetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // The cases here run in code order 32, 33, 34, unlike the field list above, which puts 34
        // first. Because labels match by value, either order selects the same case.
        case  LAYOUT_ACTIVITYSTACKTRANSACTIONDETAIL: {
          if ("layout/activity_stack_transaction_detail_0".equals(tag)) {
            return new ActivityStackTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stack_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTACKTRANSACTIONS: {
          if ("layout/activity_stack_transactions_0".equals(tag)) {
            return new ActivityStackTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stack_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTACKINGSUCCESSFUL: {
          if ("layout/activity_stacking_successful_0".equals(tag)) {
            return new ActivityStackingSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stacking_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAKINGADDAMOUNT: {
          if ("layout/activity_staking_add_amount_0".equals(tag)) {
            return new ActivityStakingAddAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staking_add_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAKINGDETAILS: {
          if ("layout/activity_staking_details_0".equals(tag)) {
            return new ActivityStakingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAKINGHOME: {
          if ("layout/activity_staking_home_0".equals(tag)) {
            return new ActivityStakingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staking_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAKINGLOGIN: {
          if ("layout/activity_staking_login_0".equals(tag)) {
            return new ActivityStakingLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staking_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAKINGSLIST: {
          if ("layout/activity_stakings_list_0".equals(tag)) {
            return new ActivityStakingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stakings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONCONFIRM: {
          if ("layout/activity_transaction_confirm_0".equals(tag)) {
            return new ActivityTransactionConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_confirm is invalid. Received: " + tag);
        }
        // Case 41 sits before case 42 below, following the code values. As in every case, only an
        // exact tag for activity_transaction_success builds this binding.
        case  LAYOUT_ACTIVITYTRANSACTIONSUCCESS: {
          if ("layout/activity_transaction_success_0".equals(tag)) {
            return new ActivityTransactionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONS: {
          if ("layout/activity_transactions_0".equals(tag)) {
            return new ActivityTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATECURRENCY: {
          if ("layout/activity_update_currency_0".equals(tag)) {
            return new ActivityUpdateCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEEMAIL: {
          if ("layout/activity_update_email_0".equals(tag)) {
            return new ActivityUpdateEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEMOBILE: {
          if ("layout/activity_update_mobile_0".equals(tag)) {
            return new ActivityUpdateMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYEMAIL: {
          if ("layout/activity_verify_email_0".equals(tag)) {
            return new ActivityVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWREVIEW: {
          if ("layout/activity_withdraw_review_0".equals(tag)) {
            return new ActivityWithdrawReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_review is invalid. Received: " + tag);
        }
        // The bottom-sheet and other shared layouts follow the activity cases under the same rule.
        // Each binding is built from nothing but the caller's component and the tagged root.
        case  LAYOUT_ALERTBOTTOMSHEETLAYOUT: {
          if ("layout/alert_bottom_sheet_layout_0".equals(tag)) {
            return new AlertBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGALLERYOPTION: {
          if ("layout/bottomsheet_galleryoption_0".equals(tag)) {
            return new BottomsheetGalleryoptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_galleryoption is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDLAYOUT: {
          if ("layout/change_password_layout_0".equals(tag)) {
            return new ChangePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENCYLISTBOTTOMLAYOUT: {
          if ("layout/currency_list_bottom_layout_0".equals(tag)) {
            return new CurrencyListBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for currency_list_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSTACKTRANSCATION: {
          if ("layout/custom_stacktranscation_0".equals(tag)) {
            return new CustomStacktranscationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_stacktranscation is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBOTTOMSHEETLAYOUT: {
          if ("layout/filter_bottom_sheet_layout_0".equals(tag)) {
            return new FilterBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBOTTOMSHEETLAYOUTSTAKE: {
          if ("layout/filter_bottom_sheet_layoutstake_0".equals(tag)) {
            return new FilterBottomSheetLayoutstakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_bottom_sheet_layoutstake is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDLAYOUT: {
          if ("layout/forgot_password_layout_0".equals(tag)) {
            return new ForgotPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_layout is invalid. Received: " + tag);
        }
        // Fragment cases match exactly like activity cases. The mapper looks only at the resource
        // id and the tag it is given, not at how the view was inflated.
        case  LAYOUT_FRAGMENTALLSET: {
          if ("layout/fragment_all_set_0".equals(tag)) {
            return new FragmentAllSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATE: {
          if ("layout/fragment_authenticate_0".equals(tag)) {
            return new FragmentAuthenticateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authenticate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATIONSUCCESS: {
          if ("layout/fragment_authentication_success_0".equals(tag)) {
            return new FragmentAuthenticationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSUPPORT: {
          if ("layout/fragment_customer_support_0".equals(tag)) {
            return new FragmentCustomerSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_support is invalid. Received: " + tag);
        }
        // fragment_home and fragment_home_updated have separate codes, 62 and 63, and separate
        // tags. equals compares whole strings, not prefixes, so a root inflated from one cannot be
        // bound as the other.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEUPDATED: {
          if ("layout/fragment_home_updated_0".equals(tag)) {
            return new FragmentHomeUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_updated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLPNTDETAIL: {
          if ("layout/fragment_lpnt_detail_0".equals(tag)) {
            return new FragmentLpntDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lpnt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVE: {
          if ("layout/fragment_receive_0".equals(tag)) {
            return new FragmentReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECUIRTY: {
          if ("layout/fragment_secuirty_0".equals(tag)) {
            return new FragmentSecuirtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secuirty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEND: {
          if ("layout/fragment_send_0".equals(tag)) {
            return new FragmentSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPWALLET: {
          if ("layout/fragment_setup_wallet_0".equals(tag)) {
            return new FragmentSetupWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAKING: {
          if ("layout/fragment_staking_0".equals(tag)) {
            return new FragmentStakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAKINGFORME: {
          if ("layout/fragment_staking_for_me_0".equals(tag)) {
            return new FragmentStakingForMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staking_for_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAKINGFOROTHERS: {
          if ("layout/fragment_staking_for_others_0".equals(tag)) {
            return new FragmentStakingForOthersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staking_for_others is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWAP: {
          if ("layout/fragment_swap_0".equals(tag)) {
            return new FragmentSwapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_swap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAIL: {
          if ("layout/fragment_transaction_detail_0".equals(tag)) {
            return new FragmentTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSUMMARY: {
          if ("layout/fragment_transaction_summary_0".equals(tag)) {
            return new FragmentTransactionSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYWALLET: {
          if ("layout/fragment_verify_wallet_0".equals(tag)) {
            return new FragmentVerifyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_wallet is invalid. Received: " + tag);
        }
        // Names without underscores, such as loaderlayout and synclayout, follow the same tag
        // pattern: layout/, then the resource name, then _0.
        case  LAYOUT_LOADERLAYOUT: {
          if ("layout/loaderlayout_0".equals(tag)) {
            return new LoaderlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loaderlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOITEMLAYOUT: {
          if ("layout/no_item_layout_0".equals(tag)) {
            return new NoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_item_layout is invalid. Received: " + tag);
        }
        // Like the home pair, no_item_layout and no_item_layout_rv use codes 78 and 79 with
        // distinct tags. The _rv tag does not match case 78.
        case  LAYOUT_NOITEMLAYOUTRV: {
          if ("layout/no_item_layout_rv_0".equals(tag)) {
            return new NoItemLayoutRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_item_layout_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPPASSWORDLAYOUT: {
          if ("layout/otp_password_layout_0".equals(tag)) {
            return new OtpPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QRSCANBOTTOMSHEET: {
          if ("layout/qr_scan_bottomsheet_0".equals(tag)) {
            return new QrScanBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_scan_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNERLAYOUT: {
          if ("layout/scanner_layout_0".equals(tag)) {
            return new ScannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNCLAYOUT: {
          if ("layout/synclayout_0".equals(tag)) {
            return new SynclayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synclayout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUTXICON: {
          if ("layout/toolbar_layout_xicon_0".equals(tag)) {
            return new ToolbarLayoutXiconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout_xicon is invalid. Received: " + tag);
        }
        // Last case, code 86. A new layout needs a constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case like this one and an entry in InnerLayoutIdLookup.
        // Without the table entry or the case, getDataBinder returns null for it; without the tag
        // entry, getLayoutId returns 0 for it.
        case  LAYOUT_TOOLBARNEWLAYOUT: {
          if ("layout/toolbar_new_layout_0".equals(tag)) {
            return new ToolbarNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_new_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unregistered id, or for a registered code with no case. Every code from 1 to
    // 86 has a case, so only the first happens.
    return null;
  }

  /**
   * Array form of getDataBinder. It returns null for a null or empty array before any lookup. For
   * a registered layout it throws when the first view has no tag, and every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-code lookup as the single-view method. An unknown id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout is registered.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id, through
   * InnerLayoutIdLookup. It returns 0 for a null tag and for any string not in the map. Android
   * never assigns 0 as a resource id, so callers can treat 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup. No null key is ever stored, so this gives the same 0 the
    // lookup would give without touching the holder class.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the 86-entry map is
    // built on the first call rather than when this class loads. Example: layout/fragment_send_0
    // yields R.layout.fragment_send, while a bare fragment_send, without the prefix and suffix,
    // misses and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing. Returning tmpVal directly for a missing key
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-resource id to its name. Only ids 0 and 1 are registered; any other id returns
   * null, so callers must be ready for a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. As with the layout holder, InnerBrLookup is
    // initialized on its first access, here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the library should also consult. A new list holding a new instance of
   * the base adapters mapper is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name is the same as this class's, so
    // importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-resource id names. The JVM runs a nested static class's initializer
   * once, on first use, with the same thread-safety as any class initialization, so concurrent
   * first callers see the fully built array.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids here have to agree with the numbering the bindings use for their variables. A mismatch
      // would make convertBrIdToString report the wrong name for an id.
      sKeys.put(0, "_all");
      // The only variable name registered beyond id 0. A new variable would need its own id and an
      // entry here to be convertible to a name.
      sKeys.put(1, "profileModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, built once on first access like
   * InnerBrLookup. Its keys are the same strings getDataBinder compares tags against. A tag
   * changed in only one of the two places would let the layout bind but not be found by tag, or
   * the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 86 rounds up to 128
     * buckets with a resize threshold of 96, so putting all 86 entries causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each key is layout/, then a resource name, then _0, mapped to the R.layout id of that same
      // resource. The id returned by getLayoutId can be fed back into getDataBinder, which expects
      // the same tag.
      sKeys.put("layout/activity_account_limit_0", R.layout.activity_account_limit);
      sKeys.put("layout/activity_add_new_wallet_0", R.layout.activity_add_new_wallet);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_backup_phrase_0", R.layout.activity_backup_phrase);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_confirm_transaction_0", R.layout.activity_confirm_transaction);
      sKeys.put("layout/activity_customer_support_0", R.layout.activity_customer_support);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_internal_staking_0", R.layout.activity_internal_staking);
      sKeys.put("layout/activity_internal_transaction_success_0", R.layout.activity_internal_transaction_success);
      sKeys.put("layout/activity_internal_transfer_0", R.layout.activity_internal_transfer);
      sKeys.put("layout/activity_internal_transfer_review_0", R.layout.activity_internal_transfer_review);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_security_0", R.layout.activity_more_security);
      sKeys.put("layout/activity_my_wallets_0", R.layout.activity_my_wallets);
      sKeys.put("layout/activity_no_internet_0", R.layout.activity_no_internet);
      sKeys.put("layout/activity_notification_details_0", R.layout.activity_notification_details);
      sKeys.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      sKeys.put("layout/activity_otpactivity_0", R.layout.activity_otpactivity);
      sKeys.put("layout/activity_pin_0", R.layout.activity_pin);
      sKeys.put("layout/activity_recover_funds_0", R.layout.activity_recover_funds);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_reset_auth_0", R.layout.activity_reset_auth);
      sKeys.put("layout/activity_reset_auth_req_0", R.layout.activity_reset_auth_req);
      sKeys.put("layout/activity_review_staking_details_0", R.layout.activity_review_staking_details);
      sKeys.put("layout/activity_select_coin_0", R.layout.activity_select_coin);
      sKeys.put("layout/activity_select_currency_0", R.layout.activity_select_currency);
      sKeys.put("layout/activity_selet_wallet_0", R.layout.activity_selet_wallet);
      sKeys.put("layout/activity_set_pin_0", R.layout.activity_set_pin);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_stack_transaction_detail_0", R.layout.activity_stack_transaction_detail);
      sKeys.put("layout/activity_stack_transactions_0", R.layout.activity_stack_transactions);
      // Insertion order does not matter to a HashMap. This entry follows the stack transaction
      // ones only to keep the names sorted, as in the other tables.
      sKeys.put("layout/activity_stacking_successful_0", R.layout.activity_stacking_successful);
      sKeys.put("layout/activity_staking_add_amount_0", R.layout.activity_staking_add_amount);
      sKeys.put("layout/activity_staking_details_0", R.layout.activity_staking_details);
      sKeys.put("layout/activity_staking_home_0", R.layout.activity_staking_home);
      sKeys.put("layout/activity_staking_login_0", R.layout.activity_staking_login);
      sKeys.put("layout/activity_stakings_list_0", R.layout.activity_stakings_list);
      sKeys.put("layout/activity_transaction_confirm_0", R.layout.activity_transaction_confirm);
      sKeys.put("layout/activity_transaction_success_0", R.layout.activity_transaction_success);
      sKeys.put("layout/activity_transactions_0", R.layout.activity_transactions);
      sKeys.put("layout/activity_update_currency_0", R.layout.activity_update_currency);
      sKeys.put("layout/activity_update_email_0", R.layout.activity_update_email);
      sKeys.put("layout/activity_update_mobile_0", R.layout.activity_update_mobile);
      sKeys.put("layout/activity_verify_email_0", R.layout.activity_verify_email);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_review_0", R.layout.activity_withdraw_review);
      sKeys.put("layout/alert_bottom_sheet_layout_0", R.layout.alert_bottom_sheet_layout);
      sKeys.put("layout/bottomsheet_galleryoption_0", R.layout.bottomsheet_galleryoption);
      sKeys.put("layout/change_password_layout_0", R.layout.change_password_layout);
      sKeys.put("layout/currency_list_bottom_layout_0", R.layout.currency_list_bottom_layout);
      sKeys.put("layout/custom_stacktranscation_0", R.layout.custom_stacktranscation);
      sKeys.put("layout/filter_bottom_sheet_layout_0", R.layout.filter_bottom_sheet_layout);
      sKeys.put("layout/filter_bottom_sheet_layoutstake_0", R.layout.filter_bottom_sheet_layoutstake);
      sKeys.put("layout/forgot_password_layout_0", R.layout.forgot_password_layout);
      sKeys.put("layout/fragment_all_set_0", R.layout.fragment_all_set);
      sKeys.put("layout/fragment_authenticate_0", R.layout.fragment_authenticate);
      sKeys.put("layout/fragment_authentication_success_0", R.layout.fragment_authentication_success);
      sKeys.put("layout/fragment_customer_support_0", R.layout.fragment_customer_support);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_updated_0", R.layout.fragment_home_updated);
      sKeys.put("layout/fragment_lpnt_detail_0", R.layout.fragment_lpnt_detail);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_receive_0", R.layout.fragment_receive);
      sKeys.put("layout/fragment_secuirty_0", R.layout.fragment_secuirty);
      sKeys.put("layout/fragment_send_0", R.layout.fragment_send);
      sKeys.put("layout/fragment_setup_wallet_0", R.layout.fragment_setup_wallet);
      sKeys.put("layout/fragment_staking_0", R.layout.fragment_staking);
      sKeys.put("layout/fragment_staking_for_me_0", R.layout.fragment_staking_for_me);
      sKeys.put("layout/fragment_staking_for_others_0", R.layout.fragment_staking_for_others);
      sKeys.put("layout/fragment_swap_0", R.layout.fragment_swap);
      sKeys.put("layout/fragment_transaction_detail_0", R.layout.fragment_transaction_detail);
      sKeys.put("layout/fragment_transaction_summary_0", R.layout.fragment_transaction_summary);
      sKeys.put("layout/fragment_verify_wallet_0", R.layout.fragment_verify_wallet);
      sKeys.put("layout/loaderlayout_0", R.layout.loaderlayout);
      sKeys.put("layout/no_item_layout_0", R.layout.no_item_layout);
      sKeys.put("layout/no_item_layout_rv_0", R.layout.no_item_layout_rv);
      sKeys.put("layout/otp_password_layout_0", R.layout.otp_password_layout);
      sKeys.put("layout/qr_scan_bottomsheet_0", R.layout.qr_scan_bottomsheet);
      sKeys.put("layout/scanner_layout_0", R.layout.scanner_layout);
      sKeys.put("layout/synclayout_0", R.layout.synclayout);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_xicon_0", R.layout.toolbar_layout_xicon);
      // Final entry, bringing the map to 86 keys, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toolbar_new_layout_0", R.layout.toolbar_new_layout);
    }
  }
}
