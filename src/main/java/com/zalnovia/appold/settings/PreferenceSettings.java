/*
 * Keeps account, payment and remote configuration values in the app's default SharedPreferences,
 * one key per value. Each getter reads its key with a fixed fallback, usually an empty string, 0,
 * false or -1, so callers get a value before anything is saved. Each setter writes through a fresh
 * editor with apply(), so the next read sees the new value at once while the disk write runs in
 * the background. The getters marked @Override fulfil Settings; the setters and other accessors
 * exist only here. The key strings are the storage format, and renaming one leaves values saved
 * under the old name unreachable.
 */
package com.zalnovia.appold.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PreferenceSettings implements Settings {

    /**
     * Every instance created in the app reads the same default store, so a value set through one
     * instance is seen by any other and is reported to listeners registered through either.
     */
    @NotNull
    private final SharedPreferences preferences;

    public PreferenceSettings(@NotNull Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Builds a new instance on every call; it adds nothing beyond the constructor.
     */
    public static PreferenceSettings from(@NonNull Context context) {
        return new PreferenceSettings(context);
    }

    @NotNull
    @Override
    public String getLogin() {
        // A missing key yields the empty string, not null, which keeps the @NotNull contract.
        return preferences.getString("login", "");
    }

    @NotNull
    @Override
    public String getPassword() {
        return preferences.getString("password", "");
    }

    /**
     * Each setter opens its own editor, so two setters called back to back are two separate
     * commits, and a reader between them can see the first change without the second.
     */
    public void setLogin(@NotNull final String login) {
        preferences.edit().putString("login", login).apply();
    }

    public void setPassword(@NotNull final String password) {
        preferences.edit().putString("password", password).apply();
    }

    @NotNull
    @Override
    public Boolean getLoggedIn() {
        // The primitive result is boxed into Boolean and is false until setLoggedIn stores a
        // value.
        return preferences.getBoolean("logged_in", false);
    }

    public void setLoggedIn(@NotNull final Boolean loggedIn) {
        preferences.edit().putBoolean("logged_in", loggedIn).apply();
    }

    @NotNull
    @Override
    public String getRsId() {
        return preferences.getString("rs_id", "");
    }

    public void setRsId(@NotNull final String rsId) {
        preferences.edit().putString("rs_id", rsId).apply();
    }

    @NotNull
    @Override
    public String getDescription() {
        return preferences.getString("description", "");
    }

    public void setDescription(@NotNull final String description) {
        preferences.edit().putString("description", description).apply();
    }

    @NotNull
    @Override
    public String getContact() {
        return preferences.getString("contact", "");
    }

    public void setContact(@NotNull final String contact) {
        preferences.edit().putString("contact", contact).apply();
    }

    @NotNull
    @Override
    public String getEmail() {
        return preferences.getString("email", "");
    }

    public void setEmail(@NotNull final String email) {
        preferences.edit().putString("email", email).apply();
    }

    @NotNull
    @Override
    public Long getDeposit() {
        // Falls back to the older int-valued key when no long value is stored
        Long deposit = preferences.getLong("depositLong", -1);
        // getLong returns -1 both when depositLong is absent and when it holds -1, and either case
        // falls through to the int key, which defaults to 0. For example, with only deposit=250
        // saved the result is 250L; after setDeposit(400L) it is 400L.
        return deposit != -1 ? deposit : preferences.getInt("deposit", 0);
    }

    public void setDeposit(@NotNull final Long deposit) {
        // Writes only the long key and leaves the int key untouched; once any value but -1 is
        // written, getDeposit no longer reads the int key.
        preferences.edit().putLong("depositLong", deposit).apply();
    }

    @NotNull
    @Override
    public Long getAr() {
        // Falls back to the older int-valued key when no long value is stored
        Long ar = preferences.getLong("arLong", -1);
        // Same rule as getDeposit: a stored arLong of -1 reads like an absent one, so the int key
        // ar, default 0, is returned instead.
        return ar != -1 ? ar : preferences.getInt("ar", 0);
    }

    public void setAr(@NotNull final Long ar) {
        // Writes only arLong, which from then on takes precedence over the int key ar.
        preferences.edit().putLong("arLong", ar).apply();
    }

    @NotNull
    @Override
    public String getStatus() {
        return preferences.getString("status", "");
    }

    public void setStatus(@NotNull final String status) {
        preferences.edit().putString("status", status).apply();
    }

    @NotNull
    @Override
    public String getPriceId() {
        return preferences.getString("price_id", "");
    }

    public void setPriceId(@NotNull final String priceId) {
        preferences.edit().putString("price_id", priceId).apply();
    }

    @NotNull
    @Override
    public Integer getBalance() {
        // Getter and setter both use the int type; a value written under this key with another
        // type would make getInt throw ClassCastException.
        return preferences.getInt("balance", 0);
    }

    public void setBalance(@NotNull final Integer balance) {
        preferences.edit().putInt("balance", balance).apply();
    }

    @Nullable
    public String getLevel() {
        // Unlike the other string getters, this one defaults to null, so callers must handle a
        // missing level.
        return preferences.getString("level", null);
    }

    public void setLevel(@Nullable final String level) {
        // SharedPreferences treats a null value in putString as removing the key, so afterwards
        // getLevel returns null again.
        preferences.edit().putString("level", level).apply();
    }

    @NotNull
    @Override
    public String getBankInfoString() {
        // Returns the stored text unsplit; getBankInfo gives the formatted view of the same key.
        return preferences.getString("bankinfo", "");
    }

    @NotNull
    @Override
    public Long getLastUpdateTime() {
        // Returns 0L until setLastUpdateTime stores a value.
        return preferences.getLong("news_latest_update", 0L);
    }

    public void setLastUpdateTime(@NonNull Long lastUpdate) {
        preferences.edit().putLong("news_latest_update", lastUpdate).apply();
    }

    public void setBankInfoString(@NotNull final String bankInfoString) {
        preferences.edit().putString("bankinfo", bankInfoString).apply();
    }

    @NonNull
    public String getBankInfo() {
        // Entries are stored separated by "|||"; shown as blank-line separated blocks
        String bankInfoString = getBankInfoString();
        // The pipes are escaped because split takes a regular expression, in which a bare | means
        // alternation. Trailing empty pieces are dropped, so "A|||B|||" splits into A and B and is
        // joined as "A\n\nB"; an empty stored string gives one empty piece and an empty result.
        final String[] bankInfos = bankInfoString.split("\\|\\|\\|");
        return TextUtils.join("\n\n", bankInfos);
    }

    public void setPayPalProduct(@NotNull String product) {
        preferences.edit().putString("product", product).apply();
    }

    @NonNull
    public String getPayPalProduct() {
        return preferences.getString("product", "");
    }

    public void register(@NonNull SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences keeps listeners only by weak reference, so the caller must hold a
        // strong reference or callbacks can stop without notice.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregister(@NonNull SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Must be passed the same listener instance given to register, or nothing is removed.
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void manualShown() {
        // One-way flag: no method here sets MANUAL_SHOWN back to false, so isManualShown stays
        // true until the stored data is cleared.
        preferences.edit()
                .putBoolean("MANUAL_SHOWN", true)
                .apply();
    }

    public boolean isManualShown() {
        return preferences.getBoolean("MANUAL_SHOWN", false);
    }

    public void adsShown(@NonNull String adsUrl) {
        // Keeps only the latest argument, stored exactly as passed, so marking a second URL as
        // shown makes isAdsShown return false for the first.
        preferences.edit()
                .putString("ADS_URL_HASH", adsUrl)
                .apply();
    }

    public boolean isAdsShown(@NonNull String adsUrl) {
        // Before adsShown is first called, the stored value is null, so this returns false for
        // every non-null argument.
        return TextUtils.equals(preferences.getString("ADS_URL_HASH", null), adsUrl);
    }

    @NonNull
    public String getSocialInfo() {
        return preferences.getString("CONFIG_SOCIAL_INFO", "");
    }

    public void setSocialInfo(@NonNull String socialInfo) {
        preferences.edit().putString("CONFIG_SOCIAL_INFO", socialInfo).apply();
    }

    @NonNull
    public String getPromoText() {
        return preferences.getString("CONFIG_PROMO_TEXT", "");
    }

    public void setPromoText(@NonNull String promoText) {
        preferences.edit().putString("CONFIG_PROMO_TEXT", promoText).apply();
    }

    @NonNull
    public String getDepositAmount() {
        return preferences.getString("CONFIG_AMOUNTS", "");
    }

    public void setDepositAmount(@NonNull String depositAmount) {
        preferences.edit().putString("CONFIG_AMOUNTS", depositAmount).apply();
    }

    @NonNull
    public String[] getAmounts() {
        final String depositAmount = getDepositAmount();
        // For example, "10000;25000" gives two entries. An empty stored value gives a one-element
        // array holding the empty string, while a value made only of separators, such as ";",
        // gives an empty array because split drops trailing empty strings.
        return depositAmount.split(";");
    }

    @NonNull
    public String getMotivation() {
        return preferences.getString("CONFIG_MOTIVATION", "");
    }

    public void setMotivation(@NonNull String motivation) {
        preferences.edit().putString("CONFIG_MOTIVATION", motivation).apply();
    }

    @NonNull
    public String getScratchPic() {
        return preferences.getString("CONFIG_SCRATCH_PIC", "");
    }

    public void setScratchPic(@NonNull String scratchPic) {
        preferences.edit().putString("CONFIG_SCRATCH_PIC", scratchPic).apply();
    }

    public int getBonusChance() {
        // Returns 0 until a chance has been stored.
        return preferences.getInt("BONUS_CHANCE", 0);
    }

    public void setBonusChance(int bonusChance) {
        preferences.edit().putInt("BONUS_CHANCE", bonusChance).apply();
    }

    @NonNull
    public String getProfilePic() {
        return preferences.getString("profile_picture", "");
    }

    public void setProfilePic(@NonNull String scratchPic) {
        preferences.edit().putString("profile_picture", scratchPic).apply();
    }

    public int getDbVersion() {
        // Returns -1 when nothing has been stored, which sets that case apart from any
        // non-negative version written by setDbVersion.
        return preferences.getInt("DB_VERSION", -1);
    }

    public void setDbVersion(int dbVersion) {
        preferences.edit().putInt("DB_VERSION", dbVersion).apply();
    }

    public int getMinUSSDVer() {
        // Returns -1 when no minimum has been stored.
        return preferences.getInt("CONFIG_MIN_USSD_VER", -1);
    }

    public void setMinUSSDVer(int minUSSDVer) {
        preferences.edit().putInt("CONFIG_MIN_USSD_VER", minUSSDVer).apply();
    }

    public boolean isHasPhone() {
        // Only Y in either case counts as true. Any other stored text, and the default N, reads as
        // false.
        return "Y".equalsIgnoreCase(preferences.getString("HAS_PHONE", "N"));
    }

    public void setHasPhone(@NonNull String hasPhone) {
        // Stores the raw flag text; isHasPhone interprets it.
        preferences.edit().putString("HAS_PHONE", hasPhone).apply();
    }

    @NonNull
    public String getSMSCenters() {
        return preferences.getString("SMS_CENTERS", "");
    }

    public void setSMSCenters(@NonNull String smsCenters) {
        preferences.edit().putString("SMS_CENTERS", smsCenters).apply();
    }

    @NonNull
    public String getRefundBanks() {
        return preferences.getString("REFUND_BANKS", "");
    }

    public void setRefundBanks(@Nullable String refundBanks) {
        // A null argument removes the key, after which getRefundBanks falls back to the empty
        // string.
        preferences.edit().putString("REFUND_BANKS", refundBanks).apply();
    }

    @NonNull
    public String getRefundEMoney() {
        return preferences.getString("REFUND_E_MONEY", "");
    }

    public void setRefundEMoney(@Nullable String refundEMoney) {
        // As with refund banks, passing null removes the key and the getter then returns the empty
        // string.
        preferences.edit().putString("REFUND_E_MONEY", refundEMoney).apply();
    }

    @NonNull
    public String getMySMSCenter() {
        return preferences.getString("MY_SMS_CENTER", "");
    }

    public void setMySMSCenter(@NonNull String mySMSCenter) {
        preferences.edit().putString("MY_SMS_CENTER", mySMSCenter).apply();
    }

    @NonNull
    public String getVirtualAccountBCA() {
        return preferences.getString("VIRTUAL_ACCOUNT", "");
    }

    public void setVirtualAccountBCA(@NonNull String virtualAccount) {
        preferences.edit().putString("VIRTUAL_ACCOUNT", virtualAccount).apply();
    }

    @NonNull
    public String getVirtualAccountPermata() {
        return preferences.getString("VIRTUAL_ACCOUNT_PERMATA", "");
    }

    public void setVirtualAccountPermata(@NonNull String virtualAccount) {
        preferences.edit().putString("VIRTUAL_ACCOUNT_PERMATA", virtualAccount).apply();
    }

    @NonNull
    public String getVirtualAccountMandiri() {
        return preferences.getString("VIRTUAL_ACCOUNT_MANDIRI", "");
    }

    public void setVirtualAccountMandiri(@NonNull String virtualAccount) {
        preferences.edit().putString("VIRTUAL_ACCOUNT_MANDIRI", virtualAccount).apply();
    }

    @NonNull
    public String getVirtualAccountNiaga() {
        return preferences.getString("VIRTUAL_ACCOUNT_NIAGA", "");
    }

    public void setVirtualAccountNiaga(@NonNull String virtualAccount) {
        preferences.edit().putString("VIRTUAL_ACCOUNT_NIAGA", virtualAccount).apply();
    }

    @NonNull
    public Long getCashBack() {
        // Reads and writes the same CACH_BACK key as the setter; its spelling must stay as is for
        // stored values to be found.
        return preferences.getLong("CACH_BACK", 0L);
    }

    public void setCashBack(@NonNull Long cashBack) {
        preferences.edit().putLong("CACH_BACK", cashBack).apply();
    }

    @NotNull
    public String getUserKodeuniq() {
        // The key spelling differs from the method name, but getter and setter share it.
        return preferences.getString("USER_KODEUNIK", "");
    }

    public void setUserKodeuniq(@NonNull String kodeuniq) {
        preferences.edit().putString("USER_KODEUNIK", kodeuniq).apply();
    }

    @NotNull
    public String getJBServers() {
        return preferences.getString("CONFIG_JB_SERVERS", "");
    }

    public void setJBServers(@Nullable String jbServers) {
        // Passing null removes the key, so getJBServers then returns the empty string.
        preferences.edit().putString("CONFIG_JB_SERVERS", jbServers).apply();
    }

    public boolean isMSakuProcessing() {
        // False until setMSakuProcessing stores a value.
        return preferences.getBoolean("CONFIG_MSAKU_CARD", false);
    }

    public void setMSakuProcessing(boolean mSakuProcessing) {
        preferences.edit().putBoolean("CONFIG_MSAKU_CARD", mSakuProcessing).apply();
    }

    @NonNull
    public String getMSakuAPIKey() {
        return preferences.getString("CONFIG_MSAKU_API_KEY", "");
    }

    public void setMSakuAPIKey(@NonNull String apiKey) {
        preferences.edit().putString("CONFIG_MSAKU_API_KEY", apiKey).apply();
    }

    @NonNull
    public String getMSakuMID() {
        return preferences.getString("CONFIG_MSAKU_MID", "");
    }

    public void setMSakuMID(@NonNull String mid) {
        preferences.edit().putString("CONFIG_MSAKU_MID", mid).apply();
    }

    @NonNull
    public String getMSakuClientKey() {
        return preferences.getString("CONFIG_MSAKU_CLIENT_KEY", "");
    }

    public void setMSakuClientKey(@NonNull String clientKey) {
        preferences.edit().putString("CONFIG_MSAKU_CLIENT_KEY", clientKey).apply();
    }

    public int getMinCreditCardAmount() {
        // Returns 0 until a minimum has been stored.
        return preferences.getInt("CONFIG_MIN_CREDIT_CARD_AMOUNT", 0);
    }

    public void setMinCreditCardAmount(int minCreditCardAmount) {
        preferences.edit().putInt("CONFIG_MIN_CREDIT_CARD_AMOUNT", minCreditCardAmount).apply();
    }

    @NonNull
    public String getNotificationType() {
        // Returns the empty string when no notification type has been chosen.
        return preferences.getString("SETTINGS_NOTIFICATION_TYPE", "");
    }

    public void setNotificationType(@NonNull String type) {
        preferences.edit().putString("SETTINGS_NOTIFICATION_TYPE", type).apply();
    }

}
