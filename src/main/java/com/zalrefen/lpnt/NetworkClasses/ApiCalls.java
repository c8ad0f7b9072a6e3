/*
 * Builds the app's server requests as static helpers that each return void. Every method packs its
 * arguments into a HashMap of form keys and creates its own VolleyNetworkClass from the given
 * Context (many also pass a View). It then calls one of makeRequest, makeRequestWithAccess,
 * makeRequestWithUrl or makeRequestLPNTTOKEN with a URL from Constants or one the caller supplies.
 * Results come back only through an anonymous VolleyResponse that forwards onResult and onError
 * unchanged to the caller's listener. No fields exist and no map or VolleyNetworkClass is reused,
 * so calls share no state inside this code.
 */
package com.zalrefen.lpnt.NetworkClasses;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zalrefen.lpnt.utils.customViews.Constants;

import java.util.HashMap;
import java.util.Locale;

/**
 * Holds no fields; each method is independent and can be called in any order, with its result
 * reported only through the listener passed in.
 */
public class ApiCalls {

    /**
     * Sends the app's version string to the version-check URL; the caller's showLoader flag goes
     * straight into makeRequest's second argument, the same slot other methods fill with a fixed
     * true or false.
     */
    public static void checkVersion(Context context, View view, String versionName, boolean showLoader , final VolleyResponse volleyResponse) {
        // The adapter passes url, result and type through untouched, so callers see exactly what
        // VolleyNetworkClass reports; any extra handling for this request belongs in this
        // anonymous class or in the caller.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                // volleyResponse must be final (or effectively final) because the anonymous class
                // captures it; a null listener is not checked here and would only throw
                // NullPointerException once a callback fires.
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // HashMap accepts null values, so a null versionName is stored as a null entry rather than
        // rejected at this point.
        HashMap<String, String> params = new HashMap<>();
        params.put("version", versionName);
        // device_type is sent as the fixed literal "1"; every method here that sends device_type
        // uses this same literal.
        params.put("device_type", "1");
        // Passes the map as the fourth argument; the three-argument makeRequest overload is used
        // elsewhere when nothing needs to be sent.
        vnc.makeRequest(Constants.VERSION_CHECK_URL, showLoader, false, params);
    }


    /**
     * Requests the public app-info URL with no View and no parameters; unlike appInfoPublicCall,
     * it passes true rather than false as the second argument.
     */
    public static void appInfoPublicCall2(Context context, final VolleyResponse volleyResponse) {
        // Uses the Context-only constructor, so no View reaches VolleyNetworkClass for this
        // request.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // The three-argument overload sends no parameter map.
        vnc.makeRequest(Constants.APP_INFO_publicURL,true,false);
    }

    //    LOGOUT_URL           ------------>>>>>>>>>>>>>>>>
    public static void logout(Context context, View view, final VolleyResponse volleyResponse) {
        // Logout sends only the device type; no token is passed in from this method.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        HashMap<String, String> params = new HashMap<>();
        // Fixed literal, as in checkVersion.
        params.put("device_type", "1");
        // One of the few calls in this class that passes true as the third argument; the second
        // argument is false, so changing either flag changes how VolleyNetworkClass handles this
        // request.
        vnc.makeRequest(Constants.LOGOUT_URL, false, true, params);

    }

    //    REGISTER_URL             ------------>>>>>>>>>>>>>>>>

    public static void register(Context context, View view, String email, String password,String referedBy, final VolleyResponse volleyResponse) {
        // Registers an account from email, password and the referrer string.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Three keys go to the server; map order does not matter to HashMap, and iteration follows
        // hash order, not insertion order.
        HashMap<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("email", email);
        // referedBy is sent under ref_by; a null value stays a null entry in the map.
        params.put("ref_by", referedBy);
        vnc.makeRequest(Constants.REGISTER_URL, true, false, params);
    }

    //    OTP_VERIFY_EMAIL_URL    ------------>>>>>>>>>>>>>>>>
    public static void verifyEmail(Context context, View view, String otp, String email,String deviceToken, final VolleyResponse volleyResponse) {
        // Confirms an email address with an OTP and includes the device token, so the same request
        // also carries device identification.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // The four keys are otp, email, device_type and device_token.
        HashMap<String, String> params = new HashMap<>();
        params.put("otp", otp);
        params.put("email", email);
        params.put("device_type", "1");
        params.put("device_token", deviceToken);
        // The second argument is true and the third false, the most common pairing in this class.
        vnc.makeRequest(Constants.OTP_VERIFY_EMAIL_URL, true, false, params);
    }

    //    OTP_VERIFY     ------------>>>>>>>>>>>>>>>>
    public static void verifyOTP(Context context, String otp, String email, final VolleyResponse volleyResponse) {
        // Checks an OTP against an email with no View and no device fields, in contrast to
        // verifyEmail and verifyOTPNoAuth.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Only otp and email are sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("otp", otp);
        params.put("email", email);

        // Same flag pairing as verifyEmail but a different URL constant.
        vnc.makeRequest(Constants.OTP_VERIFY, true, false, params);
    }

    //    OTP_VERIFY_NoAUTH      ------------>>>>>>>>>>>>>>>>

    public static void verifyOTPNoAuth(Context context, String otp, String deviceToken,String loginToken, final VolleyResponse volleyResponse) {
        // Verifies an OTP keyed by a login token instead of an email, and also sends device data.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // login_token replaces the email key used by verifyOTP; otp, device_type and device_token
        // fill the rest.
        HashMap<String, String> params = new HashMap<>();
        params.put("otp", otp);
        params.put("login_token", loginToken);
        params.put("device_type", "1");
        params.put("device_token", deviceToken);
        // No View is passed to the constructor above, so this request runs with Context alone.
        vnc.makeRequest(Constants.OTP_VERIFY_NoAUTH, true, false, params);
    }

    //    OTP_SEND_URL       ------------>>>>>>>>>>>>>>>>
    public static void otpResend(Context context, String email, final VolleyResponse volleyResponse) {
        // Asks for an OTP to be sent again for an email, using the same URL as otpSend.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Only email is sent; otpSend adds a register key on top of this.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        // Shares OTP_SEND_URL with otpSend; the two differ only in the register key and the
        // constructor used.
        vnc.makeRequest(Constants.OTP_SEND_URL, true, false, params);
    }

    //    QR_CODE_URL                ------------>>>>>>>>>>>>>>>>
    public static void loadQRCode(Context context, View view, String loginToken, final VolleyResponse volleyResponse) {
        // Fetches a QR code for a login token and passes a View to VolleyNetworkClass.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // device_type and login_token are the only keys.
        HashMap<String, String> params = new HashMap<>();
        params.put("device_type", "1");
        params.put("login_token", loginToken);

        // Both flags are false for this request.
        vnc.makeRequest(Constants.QR_CODE_URL, false, false, params);
    }

    //    LOGIN_URL                ------------>>>>>>>>>>>>>>>>
    public static void login(Context context, View view, String email, String password,String deviceToken, final VolleyResponse volleyResponse) {
        // Logs in with email and password and sends the device token with them.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Four keys: email, password, device_token and device_type.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("device_token", deviceToken);
        params.put("device_type", "1");
        // Shares LOGIN_URL with loginUsingQRCode.
        vnc.makeRequest(Constants.LOGIN_URL, true, false, params);
    }

    //    LOGIN_URL QR CODE ------------>>>>>>>>>>>>>>>>
    public static void loginUsingQRCode(Context context, String email, String password,String deviceToken,String qrCode,
                                        final VolleyResponse volleyResponse) {
        // Same login request as login but with a scanned QR code added and no View passed.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // The first four keys match login exactly, so a server change to those keys must be made
        // in both methods.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("device_token", deviceToken);
        params.put("device_type", "1");
        // qrCode is the only key login does not send.
        params.put("qrCode", qrCode);

        // Same URL constant and flags as login.
        vnc.makeRequest(Constants.LOGIN_URL, true, false, params);
    }

    //    OTP_SEND_URL         ------------>>>>>>>>>>>>>>>>

    public static void otpSend(Context context, View view, String email, final VolleyResponse volleyResponse) {
        // Requests an OTP for an email and marks it with register set to "1".
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // email plus the fixed register value make up the whole map.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        // This literal is the only difference in parameters from otpResend.
        params.put("register", "1");
        vnc.makeRequest(Constants.OTP_SEND_URL, true, false, params);
    }

    //    AUTH_REQ_URL    ------------>>>>>>>>>>>>>>>>
    public static void resetAuth(Context context, View view, String name, String subject, String message,
                                 String loginToken, final VolleyResponse volleyResponse) {
        // Sends a free-text request made of name, subject and message along with the login token.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // All four values come from the caller; none is fixed here.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("subject", subject);
        params.put("message", message);
        params.put("login_token", loginToken);
        // The second argument is true and the third false.
        vnc.makeRequest(Constants.AUTH_REQ_URL, true, false, params);

    }
    //    VERIFY_CODE_URL ------------>>>>>>>>>>>>>>>>

    public static void verifyCode(Context context, View view, String code, String loginToken,String deviceToken, final VolleyResponse volleyResponse) {
        // Submits a code with device data and the login token.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Four keys: code, device_type, device_token and login_token.
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("device_type", "1");
        params.put("device_token", deviceToken);
        params.put("login_token", loginToken);
        // Passes true in both flag positions, like logout's third argument.
        vnc.makeRequest(Constants.VERIFY_CODE_URL, true, true, params);

    }

    //    VERIFY_PHRASE_URL ------------>>>>>>>>>>>>>>>>

    public static void verifyPhrase(Context context, View view, String seedPhrase, final VolleyResponse volleyResponse) {

        // Sends the seed phrase with the device type.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // seed_phrase and device_type are the whole map.
        HashMap<String, String> params = new HashMap<>();
        params.put("seed_phrase", seedPhrase);
        params.put("device_type", "1");
        // Second flag true, third false.
        vnc.makeRequest(Constants.VERIFY_PHRASE_URL, true, false, params);
    }

    //    USER_INFO_URL ------------>>>>>>>>>>>>>>>>
    public static void userInfo(Context context, View view, final VolleyResponse volleyResponse) {

        // Fetches user info with no parameters.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Both flags false; compare userInfoLoader, which builds the identical request.
        vnc.makeRequest(Constants.USER_INFO_URL, false, false);
    }
    /**
     * Fetches the same user-info URL, but through makeRequestWithAccess, which takes the token as
     * an extra argument instead of a map entry.
     */
    public static void userInfowithAccess(Context context,String token ,final VolleyResponse volleyResponse) {

        // No View is passed, so this variant can be called from code that has only a Context.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // The token goes as the second argument; no parameter map is sent.
        vnc.makeRequestWithAccess(Constants.USER_INFO_URL,token, false, false);
    }
    /**
     * Makes the same request as userInfo: same constructor form, URL and false, false flags, so
     * the two behave alike as written.
     */
    public static void userInfoLoader(Context context, View view, final VolleyResponse volleyResponse) {

        // Same construction as userInfo.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Both flags false, as in userInfo.
        vnc.makeRequest(Constants.USER_INFO_URL, false, false);
    }
    //    SYNC_USER_URl  ------------>>>>>>>>>>>>>>>>
    public static void syncUser(Context context, View view, String email, String password, final VolleyResponse volleyResponse) {
        // Sends email and password to the user-sync URL.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Two keys only; syncUserQR and syncUserQROTPVerify add to this set.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        // Same URL constant is shared by syncUser, syncUserQR and syncUserQROTPVerify.
        vnc.makeRequest(Constants.SYNC_USER_URl, true, false, params);


    }
    //    SYNC_USER_URl             ------------>>>>>>>>>>>>>>>>
    public static void syncUserQR(Context context, String email, String password,String qrCode,
                                  final VolleyResponse volleyResponse) {
        // Adds a qrCode to the sync request and uses no View.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // email, password and qrCode form the map.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("qrCode", qrCode);
        // Same URL and flags as syncUser.
        vnc.makeRequest(Constants.SYNC_USER_URl, true, false, params);
    }

    //    SYNC_USER_URl for otp Verify           ------------>>>>>>>>>>>>>>>>
    public static void syncUserQROTPVerify(Context context, String email, String password, String qrCode,String otp,
                                           final VolleyResponse volleyResponse) {
        // Sends the sync request again with an OTP, to the same URL as syncUser and syncUserQR.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // The first three keys match syncUserQR.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("qrCode", qrCode);
        // otp is the only key that sets this request apart from syncUserQR.
        params.put("otp", otp);
        // Same URL constant as the other sync calls; only the map contents differ.
        vnc.makeRequest(Constants.SYNC_USER_URl, true, false, params);
    }
    //    SYNC_USER_URL_OTP            ------------>>>>>>>>>>>>>>>>
    public static void syncUserQROTP(Context context, String email, String password, String qrCode,
                                     final VolleyResponse volleyResponse) {
        // Sends the QR sync data to the separate SYNC_USER_URL_OTP constant rather than
        // SYNC_USER_URl.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Keys match syncUserQR exactly; only the target URL differs.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("qrCode", qrCode);
        // Flags true and false, as in the other sync calls.
        vnc.makeRequest(Constants.SYNC_USER_URL_OTP, true, false, params);
    }


    //    CURRENCY_LIST_URL       ------------>>>>>>>>>>>>>>>>
    public static void currencyList(Context context, View view, final VolleyResponse volleyResponse) {
        // Fetches the currency list with no parameters.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Both flags false.
        vnc.makeRequest(Constants.CURRENCY_LIST_URL, false, false);
    }


    //    UPDATE_CURRENCY_URL    ------------>>>>>>>>>>>>>>>>
    public static void updateCurrency(Context context, View view, String currency, final VolleyResponse volleyResponse) {
        // Sends the selected currency as a single key.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });


        // The currency string is sent as given; no trimming or case change is done here.
        HashMap<String, String> params = new HashMap<>();
        params.put("currency", currency);
        // Second flag true, third false.
        vnc.makeRequest(Constants.UPDATE_CURRENCY_URL, true, false, params);

    }

    //    UPDATE_NOTIFICATION_URL          ------------>>>>>>>>>>>>>>>>
    public static void updateNotification(Context context, View view, String emailNotification, final VolleyResponse volleyResponse) {
        // Sends the email notification setting.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // The setting is passed as a string, so the caller decides its encoding.
        HashMap<String, String> params = new HashMap<>();
        params.put("email_notification", emailNotification);
        // Both flags false, unlike most update calls in this class.
        vnc.makeRequest(Constants.UPDATE_NOTIFICATION_URL, false, false, params);
    }

    //    UPDATE_2FA_URL        ------------>>>>>>>>>>>>>>>>
    public static void update2fa(Context context, View view, String status, final VolleyResponse volleyResponse) {
        // Sends a two-factor status string.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // status is the only key.
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        // Both flags false, as in updateNotification.
        vnc.makeRequest(Constants.UPDATE_2FA_URL, false, false, params);
    }

    //    UPDATE_EMAIL_URL         ------------>>>>>>>>>>>>>>>>
    public static void updateEmail(Context context, View view, String email, final VolleyResponse volleyResponse) {
        // Sends a new email address.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Single email key.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        // Second flag true, third false.
        vnc.makeRequest(Constants.UPDATE_EMAIL_URL, true, false, params);

    }

    //    UPDATE_EMAIL_VERIFY_OTP_URL     ------------>>>>>>>>>>>>>>>>
    public static void verifyOTPEmail(Context context, View view, String email, String otp, final VolleyResponse volleyResponse) {
        // Confirms an email change by sending the email with its OTP.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // email and otp are both required by the map; null values are stored as null.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("otp", otp);
        // Targets the email-update OTP URL, not the OTP_VERIFY or OTP_VERIFY_EMAIL_URL constants.
        vnc.makeRequest(Constants.UPDATE_EMAIL_VERIFY_OTP_URL, true, false, params);
    }

    //    UPDATE_ACCOUNT_LIMIT_URL         ------------>>>>>>>>>>>>>>>>
    public static void updateAccountLimit(Context context, View view, String accountLimit, final VolleyResponse volleyResponse) {
        // Sends an account limit as a string.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // The limit is not parsed or range-checked here; whatever string is given is sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("account_limit", accountLimit);
        // Second flag true, third false.
        vnc.makeRequest(Constants.UPDATE_ACCOUNT_LIMIT_URL, true, false, params);
    }

    //    UPDATE_MOBILE_URL           ------------>>>>>>>>>>>>>>>>
    public static void updateMobileNumber(Context context, View view, String mobile, final VolleyResponse volleyResponse) {
        // Sends a new mobile number.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Single mobile key, sent as given.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // Second flag true, third false.
        vnc.makeRequest(Constants.UPDATE_MOBILE_URL, true, false, params);

    }

    //    UPDATE_MOBILE_OTP_VERIFY_URL    ------------>>>>>>>>>>>>>>>>
    public static void updateMobileOTPVerify(Context context, View view, String mobile, String otp, final VolleyResponse volleyResponse) {
        // Confirms a mobile change with its OTP.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // mobile and otp are sent together.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("otp", otp);
        // Second flag true, third false.
        vnc.makeRequest(Constants.UPDATE_MOBILE_OTP_VERIFY_URL, true, false, params);
    }

    //    FORGOT_PASSWORD_OTP_VERIFY_URL        ------------>>>>>>>>>>>>>>>>
    public static void forgot_password_OTPVerify(Context context, View view, String email, String otpVer, String password, final VolleyResponse volleyResponse) {
        // Sends email, OTP and new password in one request.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Three keys are sent together, so the OTP and the new password reach the server in the
        // same call.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        // The OTP is sent under otp_ver, not the otp key used by the other verify calls.
        params.put("otp_ver", otpVer);
        params.put("password", password);
        // Second flag true, third false.
        vnc.makeRequest(Constants.FORGOT_PASSWORD_OTP_VERIFY_URL, true, false, params);

    }

    //    FORGOT_PASSWORD_URL    ------------>>>>>>>>>>>>>>>>
    public static void forgot_password(Context context, View view, String email, final VolleyResponse volleyResponse) {
        // Starts the forgotten-password flow with the email only.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Single email key.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        // Second flag true, third false.
        vnc.makeRequest(Constants.FORGOT_PASSWORD_URL, true, false, params);
    }


    //    NOTIFICATION_LIST_URL         ------------>>>>>>>>>>>>>>>>
    public static void getAllNotifications(Context context, View view, boolean showLoader, final VolleyResponse volleyResponse) {

        // Lists notifications; the caller's showLoader flag goes into the second argument.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // No parameters are sent.
        vnc.makeRequest(Constants.NOTIFICATION_LIST_URL, showLoader, false);
    }


    //    NOTIFICATION_READ_URL        ------------>>>>>>>>>>>>>>>>
    public static void readNotification(Context context, View view, String notificationId, final VolleyResponse volleyResponse) {
        // Marks one notification by its id.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // The id is sent as a string under notification_id.
        HashMap<String, String> params = new HashMap<>();
        params.put("notification_id", notificationId);
        // Same key as deleteNotifications but a different URL constant.
        vnc.makeRequest(Constants.NOTIFICATION_READ_URL, true, false, params);

    }

    //    NOTIFICATION_DELETE_URL         ------------>>>>>>>>>>>>>>>>
    public static void deleteNotifications(Context context, View view, String notificationId, final VolleyResponse volleyResponse) {
        // Sends a notification id to the delete URL.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // One id per call; this method sends no list.
        HashMap<String, String> params = new HashMap<>();
        params.put("notification_id", notificationId);
        // Second flag true, third false.
        vnc.makeRequest(Constants.NOTIFICATION_DELETE_URL, true, false, params);
    }

    //    Dashboard apis       ------------>>>>>>>>>>>>>>>>

    //    DASHBOARD_URL        ------------>>>>>>>>>>>>>>>>
    public static void dashboard(Context context, View view, final VolleyResponse volleyResponse) {
        // Fetches dashboard data with no parameters.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Both flags false.
        vnc.makeRequest(Constants.DASHBOARD_URL, false, false);


    }

    //    WALLET_URL        ------------>>>>>>>>>>>>>>>>
    public static void wallet(Context context, View view, final VolleyResponse volleyResponse) {
        // Fetches wallet data with no parameters.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Second flag true, third false, unlike dashboard.
        vnc.makeRequest(Constants.WALLET_URL, true, false);
    }

    //    COIN_LIST_URL            ------------>>>>>>>>>>>>>>>>
    public static void coinList(Context context, View view, final VolleyResponse volleyResponse) {
        // Fetches the coin list with no parameters.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Second flag true, third false.
        vnc.makeRequest(Constants.COIN_LIST_URL, true, false);

    }

    //    BLOCK_CURRENCY_URL        ------------>>>>>>>>>>>>>>>>
    public static void blockCurrencyPrice(Context context, View view, String currencyAmount, String coin, String currency, String coinAmount, boolean showLoader,
                                          final VolleyResponse volleyResponse) {
        // Sends an amount pair for a coin and currency; the caller chooses the second flag.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // All four values are strings, so amounts keep the caller's formatting.
        HashMap<String, String> params = new HashMap<>();
        params.put("currency_amount", currencyAmount);
        params.put("coin", coin);
        params.put("currency", currency);
        params.put("coin_amount", coinAmount);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.BLOCK_CURRENCY_URL, showLoader, false, params);
    }

    //    Transactions Api      ------------>>>>>>>>>>>>>>>>

    //    TRANSACTIONS_LIST_URL     ------------>>>>>>>>>>>>>>>>
    public static void transactionList(Context context, View view, final VolleyResponse volleyResponse) {
        // Fetches the transaction list with no parameters.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Second flag true, third false.
        vnc.makeRequest(Constants.TRANSACTIONS_LIST_URL,true, false);
    }

    //    FILTER_TRANSACTIONS_LIST_URL      ------------>>>>>>>>>>>>>>>>
    public static void filterTransactionList(Context context, View view, final VolleyResponse volleyResponse) {
        // Calls the filter URL but sends no filter values from this method.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Second flag true, third false.
        vnc.makeRequest(Constants.FILTER_TRANSACTIONS_LIST_URL, true, false);

    }

    //    WALLET_ADDRESS_LIST_URL     ------------>>>>>>>>>>>>>>>>
    public static void walletAddressList(Context context, View view, String getBalance, boolean showLoader, final VolleyResponse volleyResponse) {
        // Lists wallet addresses and passes get_balance through as a string.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // get_balance is the only key; blockAddressList calls the same URL with none.
        HashMap<String, String> params = new HashMap<>();
        params.put("get_balance", getBalance);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.WALLET_ADDRESS_LIST_URL, showLoader, false, params);
    }

    //    WALLET_ADDRESS_BALANCE_URL       ------------>>>>>>>>>>>>>>>>
    public static void walletAddressBalance(Context context, View view, String coin, String address, String getTxn, String netWorkId, boolean showLoader,
                                            final VolleyResponse volleyResponse) {
        // Requests an address balance; the adapter also logs each result's URL before forwarding
        // it.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
                // Logs after forwarding, so the listener runs first and an exception thrown in it
                // skips this log.
                Log.d("ResultETH0", "onResult: " + url);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Keys and values placed here are Strings, even though the map is declared without type
        // arguments.
        HashMap params = new HashMap<>();
        // coin must not be null, because toLowerCase is called on it before any request is made.
        // It is lower-cased independently of the device locale. walletAddressBalanceLPNTTOKEN sends coin to
        // the same URL without lower-casing it.
        params.put("coin", coin.toLowerCase(Locale.ROOT));
        params.put("address", address);
        params.put("get_txn", getTxn);
        params.put("network_id", netWorkId);
        // Gson serializes the map for logging only; key order in the output follows HashMap
        // iteration, not the put order.
        Log.d("dsaCheckAddressLOGJSON", new Gson().toJson(params)+"//address");
        // Uses the WALLET_ADDRESS_BALANCE_URL constant; walletAddressBalanceURL sends the same map
        // to a caller-supplied URL.
        vnc.makeRequest(Constants.WALLET_ADDRESS_BALANCE_URL, showLoader, false, params);
    }

    //    Address balance from a given url       ------------>>>>>>>>>>>>>>>>
    public static void walletAddressBalanceURL(Context context, View view, String url, String coin, String address, String getTxn, String netWorkId, boolean showLoader,
                                            final VolleyResponse volleyResponse) {
        // Same balance request as walletAddressBalance but sent to the url argument through
        // makeRequestWithUrl.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            // The callback parameter is named url1, so it does not shadow the method's url
            // argument; the value forwarded and logged is the one VolleyNetworkClass reports.
            @Override
            public void onResult(String url1, String result, String type) {
                volleyResponse.onResult(url1, result, type);
                // Logs after forwarding, as in walletAddressBalance.
                Log.d("ResultETH0", "onResult: " + url1);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Filled only with String keys and values, like the map in walletAddressBalance.
        HashMap params = new HashMap<>();
        // A null coin throws NullPointerException here, before any request; Locale.ROOT keeps the
        // lower-casing the same on every device locale.
        params.put("coin", coin.toLowerCase(Locale.ROOT));
        params.put("address", address);
        params.put("get_txn", getTxn);
        params.put("network_id", netWorkId);
        // Logging only; this line does not change the request.
        Log.d("dsaCheckAddressLOGJSON", new Gson().toJson(params)+"//address");
        // The URL comes from the caller, not from Constants.
        vnc.makeRequestWithUrl(url,showLoader, false, params);
    }

    //    WALLET_ADDRESS_BALANCE_URL       ------------>>>>>>>>>>>>>>>>
    public static void walletAddressBalanceLPNTTOKEN(Context context, View view, String coin, String address, String getTxn, boolean showLoader,
                                                     final VolleyResponse volleyResponse) {
        // Balance request to WALLET_ADDRESS_BALANCE_URL without network_id and with coin sent as
        // given.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Three keys: coin, address and get_txn.
        HashMap<String, String> params = new HashMap<>();
        // coin is not lower-cased here, so a null coin is stored as null instead of throwing.
        params.put("coin", coin);
        params.put("address", address);
        params.put("get_txn", getTxn);
        // Address and coin are logged separately under the same tag.
        Log.d("dsaCheckAddressLOG", address+"//address");
        Log.d("dsaCheckAddressLOG", coin+"//coin");
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.WALLET_ADDRESS_BALANCE_URL, showLoader, false, params);
    }
    //    gas fee for LPNT and Token      ------------>>>>>>>>>>>>>>>>
    public static void gasfeeCallPHP(Context context, View view, String URL, String coin, String address_input, String address_output,
                                     String value_coin, String value_currency, String network_id, final VolleyResponse volleyResponse) {
        // Sends fee inputs to a caller-supplied URL; the map is the same as in gasFeesCallUrl and
        // gasfeeCallNode.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Six keys: coin, both addresses, coin and currency values, and network_id.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("address_input", address_input);
        params.put("address_output", address_output);
        params.put("value_coin", value_coin);
        params.put("value_currency", value_currency);
        params.put("network_id", network_id);
        // Both flags true, with the URL from the caller.
        vnc.makeRequestWithUrl(URL,true, true, params);
    }
    /**
     * Builds the same six-key map and makes the same makeRequestWithUrl call as gasfeeCallPHP.
     */
    public static void gasFeesCallUrl(Context context, View view, String URL, String coin, String address_input, String address_output,
                                     String value_coin, String value_currency, String network_id, final VolleyResponse volleyResponse) {
        // Same construction as gasfeeCallPHP, so changes to one will not carry over to the other.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Keys match gasfeeCallPHP one for one.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("address_input", address_input);
        params.put("address_output", address_output);
        params.put("value_coin", value_coin);
        params.put("value_currency", value_currency);
        params.put("network_id", network_id);
        // Both flags true.
        vnc.makeRequestWithUrl(URL,true, true, params);
    }


    //    gas fee from the node url      ------------>>>>>>>>>>>>>>>>
    public static void gasfeeCallNode(Context context, View view, String URL, String coin, String address_input, String address_output,
                                     String value_coin, String value_currency, String network_id, final VolleyResponse volleyResponse) {
        // Same six-key fee request to a caller URL, with the map also logged before sending.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Keys match gasfeeCallPHP and gasFeesCallUrl.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("address_input", address_input);
        params.put("address_output", address_output);
        params.put("value_coin", value_coin);
        params.put("value_currency", value_currency);
        params.put("network_id", network_id);
        // Logs the map as JSON; key order in the log follows HashMap iteration.
        Log.d("paramss", new Gson().toJson(params));
        // Both flags true.
        vnc.makeRequestWithUrl(URL,true, true, params);

    }
    //    send transaction to a given url       ------------>>>>>>>>>>>>>>>>
    public static void transactionSendCall(Context context, View view, String URL, String coin, String txn_response, String network_id, final VolleyResponse volleyResponse) {
        // Sends a transaction payload string to a caller-supplied URL with coin and network id.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // txn_response is sent as one string; this method does not inspect or alter it.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("txn_response", txn_response);
        params.put("network_id", network_id);
        // Both flags true.
        vnc.makeRequestWithUrl(URL,true, true, params);
    }

    /**
     * Sends a token transfer to a caller URL, adding gasPrice_gwei to the six fee keys used above.
     */
    public static void transactionSendCallToken(Context context, View view, String URL, String coin, String address_input,
                                                String address_output, String value_coin, String value_currency,
                                                String gasPrice_gwei, String network_id, final VolleyResponse volleyResponse) {
        // Context and View constructor, as in the other caller-URL calls.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Seven keys: the six fee keys plus gasPrice_gwei.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("address_input", address_input);
        params.put("address_output", address_output);
        params.put("value_coin", value_coin);
        params.put("value_currency", value_currency);
        // The gas price is sent as a string in whatever form the caller gives.
        params.put("gasPrice_gwei", gasPrice_gwei);
        params.put("network_id", network_id);
        // Both flags true.
        vnc.makeRequestWithUrl(URL,true, true, params);
    }

    //    APP_INFO_URL            ------------>>>>>>>>>>>>>>>>
    public static void appInfoCall(Context context, View view, final VolleyResponse volleyResponse) {
        // Fetches APP_INFO_URL with a View and no parameters.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Both flags false.
        vnc.makeRequest(Constants.APP_INFO_URL, false, false);

    }

    //    APP_INFO_publicURL            ------------>>>>>>>>>>>>>>>>
    public static void appInfoPublicCall(Context context, View view, final VolleyResponse volleyResponse) {
        // Fetches the public app-info URL with a View; appInfoPublicCall2 fetches it without one.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Both flags false, while appInfoPublicCall2 passes true as the second.
        vnc.makeRequest(Constants.APP_INFO_publicURL, false, false);

    }

    //    INTERNAL_BALANCE_CALL       ------------>>>>>>>>>>>>>>>>
    public static void getInternalBalance(Context context, String coin, String address, boolean showLoader, final VolleyResponse volleyResponse) {
        // Asks for an internal balance by coin and address with no View.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // coin is sent as given, without the lower-casing walletAddressBalance does.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("address", address);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.INTERNAL_BALANCE_CALL, showLoader, false, params);
    }

    //    block_swap_option       ------------>>>>>>>>>>>>>>>>
    public static void blockSwapOptions(Context context, String id, boolean showLoader, final VolleyResponse volleyResponse) {
        // Sends an id to block_swap_option with no View.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Single id key.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.block_swap_option, showLoader, false, params);
    }

    //    TRANSACTION_HISTORY_URL     ------------>>>>>>>>>>>>>>>>
    public static void transactionHistoryCall(Context context, View view, String coin, String type, String hardReload, String date,String network_id, boolean showLoader, final VolleyResponse volleyResponse) {
        // History request with coin, type, reload flag, date and network id; the inner onResult
        // parameter named type shadows the method's type argument.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                // Forwards the callback's type, not the type argument sent in the map below.
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Five keys; the method's type argument is read here, outside the adapter, so the
        // shadowing does not affect it.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("type", type);
        // hardReload is passed as a string, not a boolean.
        params.put("hard_reload", hardReload);
        params.put("date", date);
        params.put("network_id", network_id);
        // Same URL as transactionHistoryCallDetail, which sends page instead of date and
        // network_id.
        vnc.makeRequest(Constants.TRANSACTION_HISTORY_URL, showLoader, false, params);
    }

    //    TRANSACTION_HISTORY_URL     ------------>>>>>>>>>>>>>>>>
    public static void transactionHistoryCallDetail(Context context, View view, String coin, String type, String hardReload, String page, boolean showLoader, final VolleyResponse volleyResponse) {
        // Same URL as transactionHistoryCall but pages by page number; the type shadowing applies
        // here too.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                // This type is the callback's value, not the method's type argument.
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Four keys: coin, type, hard_reload and page.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("type", type);
        params.put("hard_reload", hardReload);
        // page replaces date, and no network_id is sent.
        params.put("page", page);
        vnc.makeRequest(Constants.TRANSACTION_HISTORY_URL, showLoader, false, params);
    }

    //    Block_transaction_Main_v1     ------------>>>>>>>>>>>>>>>>
    public static void transactionHistoryMainCallDetail(Context context, View view, String coin, String type, String hardReload, String page,String network_id, boolean showLoader, final VolleyResponse volleyResponse) {
        // Paged history with network_id, sent to the Block_transaction_Main_v1 constant.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                // type is the callback value here too, not the argument.
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Five keys: the four of transactionHistoryCallDetail plus network_id.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("type", type);
        params.put("hard_reload", hardReload);
        params.put("page", page);
        params.put("network_id", network_id);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.Block_transaction_Main_v1, showLoader, false, params);
    }

    //    Block_transaction_internal_v1     ------------>>>>>>>>>>>>>>>>
    public static void transactionHistoryInternalCallDetail(Context context, View view, String coin, String type, String hardReload, String page, boolean showLoader, final VolleyResponse volleyResponse) {
        // Paged history to Block_transaction_internal_v1, with no network_id.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                // Forwards the callback's type, which shadows the argument.
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Same four keys as transactionHistoryCallDetail.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("type", type);
        params.put("hard_reload", hardReload);
        params.put("page", page);

        // showLoader fills the second argument.
        vnc.makeRequest(Constants.Block_transaction_internal_v1, showLoader, false, params);
    }

    //    Block_transaction_recent_v1   ------------>>>>>>>>>>>>>>>>
    public static void transactionHistoryRecentCallDetail(Context context, View view, String coin, String type, String hardReload, String page, boolean showLoader, final VolleyResponse volleyResponse) {
        // Paged history to Block_transaction_recent_v1, with no network_id.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                // Callback type again shadows the method argument.
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Same four keys as the internal history call.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("type", type);
        params.put("hard_reload", hardReload);
        params.put("page", page);

        // showLoader fills the second argument.
        vnc.makeRequest(Constants.Block_transaction_recent_v1, showLoader, false, params);
    }


    //    WALLET_ADDRESS_LIST_URL     ------------>>>>>>>>>>>>>>>>
    public static void blockAddressList(Context context, View view, boolean showLoader, final VolleyResponse volleyResponse) {
        // Calls the wallet address list URL with no parameters; walletAddressList sends
        // get_balance to the same URL.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // The three-argument overload sends no map.
        vnc.makeRequest(Constants.WALLET_ADDRESS_LIST_URL, showLoader, false);
    }

    //    ENABLE_ADDRESS_URL     ------------>>>>>>>>>>>>>>>>
    public static void addRemoveWallet(Context context, View view, String address, String enable, String coin,String networkId, boolean showLoader,
                                       final VolleyResponse volleyResponse) {
        // Sends an address with its enable value, coin and network id.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // enable is a string, so the caller chooses its encoding.
        HashMap<String, String> params = new HashMap<>();
        params.put("address", address);
        params.put("enable", enable);
        params.put("coin", coin);
        params.put("network_id", networkId);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.ENABLE_ADDRESS_URL, showLoader, false, params);
    }

    //    BLOCK_STAKE_ADDRESS_BALANCE     ------------>>>>>>>>>>>>>>>>
    public static void getStakeBalance(Context context, View view, final VolleyResponse volleyResponse) {
        // Fetches the stake balance with no parameters.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Both flags false.
        vnc.makeRequest(Constants.BLOCK_STAKE_ADDRESS_BALANCE, false, false);
    }

    //    BLOCK_STAKE_PACKAGES            ------------>>>>>>>>>>>>>>>>
    public static void getPackagess(Context context, View view, final VolleyResponse volleyResponse) {
        // Fetches stake packages with no parameters.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Second flag true, third false.
        vnc.makeRequest(Constants.BLOCK_STAKE_PACKAGES,true, false);
    }

    //    BLOCK_STAKE_TRANSACTION            ------------>>>>>>>>>>>>>>>>
    public static void getStakeTransaction(Context context, View view, String Useractive, final VolleyResponse volleyResponse) {
        // Fetches stake transactions, sending the Useractive argument as the date key.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Single-key map.
        HashMap<String, String> params = new HashMap<>();
        // The key is date even though the argument is named Useractive; the server sees only date.
        params.put("date", Useractive);
        // Second flag true, third false.
        vnc.makeRequest(Constants.BLOCK_STAKE_TRANSACTION, true, false, params);


    }

    //    BLOCK_STAKE_TRANSACTION_VIEW                 ------------>>>>>>>>>>>>>>>>
    public static void getStakeTransactionDetail(Context context, View view, String id, boolean showLoader, final VolleyResponse volleyResponse) {
        // Fetches one stake transaction by id.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Single id key.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.BLOCK_STAKE_TRANSACTION_VIEW, showLoader, false, params);
    }

    //    BLOCK_STAKE_AMOUNT       ------------>>>>>>>>>>>>>>>>
    public static void blockAmountStake(Context context, View view, String balanceType, String packageId, String amount, boolean showLoader,
                                        final VolleyResponse volleyResponse) {
        // Sends a stake amount with its package and balance type.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Three keys: package_id, amount and balance_type.
        HashMap<String, String> params = new HashMap<>();
        params.put("package_id", packageId);

        // amount is a string and is not parsed here.
        params.put("amount", amount);
        params.put("balance_type", balanceType);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.BLOCK_STAKE_AMOUNT, showLoader, false, params);
    }

    //    BLOCK_STAKE_AMOUNT_OTHER     OTHER     ------------>>>>>>>>>>>>>>>>
    public static void blockAmountStakeOther(Context context, String balanceType, String packageId, String amount, String userId, String user_id_net,
                                             boolean showLoader, final VolleyResponse volleyResponse) {
        // Stake request with two extra user keys and no View.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Five keys in total.
        HashMap<String, String> params = new HashMap<>();
        params.put("package_id", packageId);

        params.put("amount", amount);
        // userId goes under user_id, and user_id_net is sent as a separate key.
        params.put("user_id", userId);
        params.put("user_id_net", user_id_net);
        params.put("balance_type", balanceType);
        // Targets BLOCK_STAKE_AMOUNT_OTHER rather than BLOCK_STAKE_AMOUNT.
        vnc.makeRequest(Constants.BLOCK_STAKE_AMOUNT_OTHER, showLoader, false, params);
    }

    //    BLOCK_STAKE_SCAN_PAY            ------------>>>>>>>>>>>>>>>>
    public static void blockStakeScan(Context context, String remarks, String packageID, String stakeAmount, String address,
                                      String total_Stake_Amount, boolean showLoader, final VolleyResponse volleyResponse) {
        // Sends a scanned stake payment with remarks and totals, with no View.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Five keys, each taken from one argument.
        HashMap<String, String> params = new HashMap<>();

        params.put("package_id", packageID);
        params.put("amount", stakeAmount);
        // The address argument is sent as payment_id.
        params.put("payment_id", address);
        // total_Stake_Amount is sent as total_coin.
        params.put("total_coin", total_Stake_Amount);
        params.put("remarks", remarks);

        // showLoader fills the second argument.
        vnc.makeRequest(Constants.BLOCK_STAKE_SCAN_PAY, showLoader, false, params);
    }

    //    BLOCK_STAKE_SEARCH_USER      ------------>>>>>>>>>>>>>>>>
    public static void block_stake_search_user(Context context, String username, final VolleyResponse volleyResponse) {
        // Searches by username with no View.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Single username key.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        // Second flag false and third true, a pairing used only here.
        vnc.makeRequest(Constants.BLOCK_STAKE_SEARCH_USER,false, true, params);
    }

    //    INTERNAL_TRANSACTION_URL    ------------>>>>>>>>>>>>>>>>
    public static void internalTransactionCall(Context context, String coin, String addressInput, String addressOutput, String valueCoin, String valueCurrency, final VolleyResponse volleyResponse) {
        // Sends an internal transfer with coin, both addresses and both values.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Five keys, the fee keys without network_id.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("address_input", addressInput);
        params.put("address_output", addressOutput);
        params.put("value_coin", valueCoin);
        params.put("value_currency", valueCurrency);
        // Logs the map as JSON before sending; key order follows HashMap iteration.
        Log.d("internalparamss", new Gson().toJson(params));

        // Both flags true.
        vnc.makeRequest(Constants.INTERNAL_TRANSACTION_URL, true, true, params);
    }

    //    otp_send_private     ------------>>>>>>>>>>>>>>>>
    public static void otpSendPrivate(Context context, boolean showLoader, final VolleyResponse volleyResponse) {
        // Requests an OTP with no parameters and no View.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // showLoader fills the second argument and the third is true.
        vnc.makeRequest(Constants.otp_send_private, showLoader, true);

    }

    //    otp_verify_private     ------------>>>>>>>>>>>>>>>>
    public static void verifyOtpPrivate(Context context, String otp, boolean showLoader, final VolleyResponse volleyResponse) {
        // Sends an OTP to the otp_verify_private URL with no View.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Single otp key.
        HashMap<String, String> params = new HashMap<>();
        params.put("otp", otp);

        // Third flag true, as in otpSendPrivate.
        vnc.makeRequest(Constants.otp_verify_private, showLoader, true, params);
    }

    //    SUPPORT_CALL             ------------>>>>>>>>>>>>>>>>
    public static void supportCall(Context context, View view, String email, String subject, String message, boolean showLoader,
                                   final VolleyResponse volleyResponse) {
        // Sends a support message made of email, subject and message.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, view, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // All three values come from the caller.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("subject", subject);
        params.put("message", message);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.SUPPORT_CALL, showLoader, false, params);
    }

    //    CHART_DATA_CALL      ------------>>>>>>>>>>>>>>>>
    public static void getChartData(Context context, String coinName, String time, String interval, boolean showLoader,
                                    final VolleyResponse volleyResponse) {
        // Fetches chart data for a coin, period and interval.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });
        // Three keys are built from the arguments.
        HashMap<String, String> params = new HashMap<>();
        // coinName is sent under code, and time under time_period.
        params.put("code", coinName);
        params.put("time_period", time);
        params.put("interval", interval);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.CHART_DATA_CALL, showLoader, false, params);
    }

    //    swap_internal_to_pay           ------------>>>>>>>>>>>>>>>>
    public static void swapInternalToPay(Context context, String coin, String address_input,String value_coin,
                                         String value_currency,
                                         final VolleyResponse volleyResponse){
        // Sends a swap from one address with coin and currency values.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Five keys, with address_output fixed.
        HashMap<String, String> params = new HashMap<>();
        params.put("coin", coin);
        params.put("address_input", address_input);
        // address_output is not taken from any argument; every call sends the same fixed literal
        // for it.
        params.put("address_output", "");
        params.put("value_coin", value_coin);
        params.put("value_currency", value_currency);
        // Both flags true.
        vnc.makeRequest(Constants.swap_internal_to_pay,true,true,params);

    }



    //    block_swap_gasFee_internal_to_pay           ------------>>>>>>>>>>>>>>>>
    public static void gasInternalToPay(Context context, String coin,String value_coin, boolean showLoader,
                                        final VolleyResponse volleyResponse){
        // Requests a gas fee for a value, sending the coin argument under address_input.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Two keys only.
        HashMap<String, String> params = new HashMap<>();
        // The key is address_input while the argument is named coin; the server sees only the key.
        params.put("address_input", coin);
        params.put("value_coin", value_coin);
        // showLoader fills the second argument.
        vnc.makeRequest(Constants.block_swap_gasFee_internal_to_pay,showLoader,false,params);

    }

    //    SWAP_MAIN_TO_PAY               ------------>>>>>>>>>>>>>>>>
    public static void swapMainToPay(Context context, String address_input,String value_coin, String swap_gasFee_main,
                                     final VolleyResponse volleyResponse){
        // Sends a main-to-pay swap through makeRequestLPNTTOKEN.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Three keys: address_input, value_coin and swap_gasFee_main.
        HashMap<String, String> params = new HashMap<>();
        params.put("address_input", address_input);
        params.put("value_coin", value_coin);
        params.put("swap_gasFee_main", swap_gasFee_main);
        // Both flags true, using the makeRequestLPNTTOKEN variant rather than makeRequest.
        vnc.makeRequestLPNTTOKEN(Constants.SWAP_MAIN_TO_PAY,true,true,params);

    }
    /**
     * Sends an lpnt swap to a caller URL, reusing arguments for several keys.
     */
    public static void swapCoinsUrl(Context context,String URL, String address_input,String value_coin, String swap_gasFee_main, String currency,
                                      final VolleyResponse volleyResponse){
        // Context-only constructor, as in the other swap calls.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Seven keys built from four arguments and one literal.
        HashMap<String, String> params = new HashMap<>();
        params.put("address_input", address_input);
        params.put("value_coin", value_coin);
        params.put("swap_gasFee_main", swap_gasFee_main);
        // previous_response carries the same value as swap_gasFee_main.
        params.put("previous_response", swap_gasFee_main);
        // address_output repeats address_input, so both keys hold the same address.
        params.put("address_output", address_input);
        // coin is fixed to lpnt regardless of the arguments.
        params.put("coin", "lpnt");
        // The currency argument is sent as value_currency.
        params.put("value_currency", currency);
        // Both flags true, to the caller's URL.
        vnc.makeRequestWithUrl(URL,true,true,params);

    }

    //    MAIN_GAS_VALUES_URL             ------------>>>>>>>>>>>>>>>>
    public static void getMainGasValues(Context context, String address_input,String value_coin,
                                        final VolleyResponse volleyResponse){
        // Fetches main gas values for an address and amount through makeRequestLPNTTOKEN.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // address_input and value_coin only.
        HashMap<String, String> params = new HashMap<>();
        params.put("address_input", address_input);
        params.put("value_coin", value_coin);
        // Second flag true, third false.
        vnc.makeRequestLPNTTOKEN(Constants.MAIN_GAS_VALUES_URL,true,false,params);

    }

    //    INTERNAL_GAS_VALUES_URL                ------------>>>>>>>>>>>>>>>>
    public static void getGasValues(Context context, String address_output,String value_coin,
                                         final VolleyResponse volleyResponse){
        // Fetches internal gas values for an output address and amount.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // address_output replaces the address_input key used by getMainGasValues.
        HashMap<String, String> params = new HashMap<>();
        params.put("address_output", address_output);
        params.put("value_coin", value_coin);
        // Second flag true, third false.
        vnc.makeRequestLPNTTOKEN(Constants.INTERNAL_GAS_VALUES_URL,true,false,params);

    }
    /**
     * Fetches a withdrawal gas value from a caller URL, using one address for both address keys.
     */
    public static void getGasValueWithdrawal(Context context, String url_fetch,String address, String value_coin,
                                    final VolleyResponse volleyResponse){
        // No View is passed.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Three keys built from two values.
        HashMap<String, String> params = new HashMap<>();
        // The same address fills address_output and address_input.
        params.put("address_output", address);
        params.put("address_input", address);
        params.put("value_coin", value_coin);
        // Second flag true, third false.
        vnc.makeRequestWithUrl(url_fetch,true,false,params);

    }

    //    INTERNAL_SWAP_VALUES_URL              ------------>>>>>>>>>>>>>>>>
    public static void swapValues(Context context, String address_output,String value_coin, String swap_gasFee_internal,
                                  final VolleyResponse volleyResponse){
        // Sends internal swap values with an internal gas fee.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Three keys: address_output, value_coin and swap_gasFee_internal.
        HashMap<String, String> params = new HashMap<>();
        params.put("address_output", address_output);
        params.put("value_coin", value_coin);
        params.put("swap_gasFee_internal", swap_gasFee_internal);
        // Both flags true, via makeRequestLPNTTOKEN.
        vnc.makeRequestLPNTTOKEN(Constants.INTERNAL_SWAP_VALUES_URL,true,true,params);

    }

    //    internal withdrawal values from a given url              ------------>>>>>>>>>>>>>>>>
    public static void withdrawalInternalValues(Context context, String url_withdrawal, String address_output,String value_coin, String swap_gasFee_internal,
                                  final VolleyResponse volleyResponse){
        // Same keys as swapValues but sent to the caller's URL.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // Keys match swapValues one for one.
        HashMap<String, String> params = new HashMap<>();
        params.put("address_output", address_output);
        params.put("value_coin", value_coin);
        params.put("swap_gasFee_internal", swap_gasFee_internal);
        // Both flags true, through makeRequestWithUrl.
        vnc.makeRequestWithUrl(url_withdrawal,true,true,params);

    }

    //    MAIN_SWAP_VALUES_URL             ------------>>>>>>>>>>>>>>>>
    public static void swapMainValues(Context context, String address_input,String value_coin, String swap_gasFee_main,
                                         final VolleyResponse volleyResponse){
        // Sends main swap values with a main gas fee; the keys match swapMainToPay.
        VolleyNetworkClass vnc = new VolleyNetworkClass(context, new VolleyResponse() {
            @Override
            public void onResult(String url, String result, String type) {
                volleyResponse.onResult(url, result, type);
            }

            @Override
            public void onError(String result) {
                volleyResponse.onError(result);
            }
        });

        // address_input, value_coin and swap_gasFee_main.
        HashMap<String, String> params = new HashMap<>();
        params.put("address_input", address_input);
        params.put("value_coin", value_coin);
        params.put("swap_gasFee_main", swap_gasFee_main);
        // Both flags true, through makeRequestLPNTTOKEN to MAIN_SWAP_VALUES_URL.
        vnc.makeRequestLPNTTOKEN(Constants.MAIN_SWAP_VALUES_URL,true,true,params);

    }


}
