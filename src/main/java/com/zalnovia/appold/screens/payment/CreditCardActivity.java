/*
 * Hosts a WebView payment page for a deposit passed in the intent extra, with the start URL chosen
 * by deposit kind, 3 or 4. The inner web client sees every navigation. The first navigation away
 * from the provider's start host saves the deposit to the database. Reaching the kind's return URL
 * finishes the activity with RESULT_OK and the deposit attached. A back press also returns that
 * result while the deposit is still pending. Callers read the returned deposit with
 * getDepositData.
 */
package com.zalnovia.appold.screens.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnovia.app.R;
import com.zalnovia.appold.db.DepositDBFacade;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.screens.GeneralActivity;

public class CreditCardActivity extends GeneralActivity {

  private static final String CREDIT_CARD_DEPOSIT_DATA = "CREDIT_CARD_DEPOSIT_DATA";

  /**
   * %s is replaced by the deposit's payment id.
   */
  private static final String E_CASH_PAYMENT_URL = "https://payments.example/web/ecash.asp?id=%s";

  /**
   * Read from the intent in onCreate, which finishes the activity at once when the extra is
   * missing.
   */
  @NonNull
  private DepositJSONElement mDepositData;

  private View progress;
  private String LOG_TAG = CreditCardActivity.class.getName();

  @NonNull
  public static Intent createIntent(@NonNull Context context, @NonNull DepositJSONElement depositJSONElement) {
    return new Intent(context, CreditCardActivity.class)
            .putExtra(CREDIT_CARD_DEPOSIT_DATA, depositJSONElement);
  }

  @Nullable
  public static DepositJSONElement getDepositData(@Nullable Intent intent) {
    return intent == null
            ? null
            : (DepositJSONElement) intent.getSerializableExtra(CREDIT_CARD_DEPOSIT_DATA);
  }

  @Override
  @SuppressLint("SetJavaScriptEnabled")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.toolbar_frame_layout);

    View.inflate(this, R.layout.credit_card_webview, (ViewGroup) findViewById(R.id.fmt_frame));
    progress = findViewById(R.id.loading_layout);

    WebView webView = (WebView) findViewById(R.id.webview);
    webView.setWebViewClient(new CreditCardWebViewClient());


    webView.setWebChromeClient(new WebChromeClient() {
      public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // WebChromeClient reports progress from 0 to 100, and the loading overlay stays visible
        // until the page passes 65.
        if (progress > 65) {
          CreditCardActivity.this.progress.setVisibility(View.INVISIBLE);
        } else {
          CreditCardActivity.this.progress.setVisibility(View.VISIBLE);
        }
      }
    });

    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    mDepositData = (DepositJSONElement) getIntent().getSerializableExtra(CREDIT_CARD_DEPOSIT_DATA);

    if (mDepositData == null) {
      Log.d(LOG_TAG, "has no extras. finish");
      finish();
    } else {
      String url = getPaymentUrl(mDepositData);
      Log.d(LOG_TAG, "opening url: " + url);
      webView.loadUrl(url);
    }
  }

  @NonNull
  private String getPaymentUrl(@NonNull DepositJSONElement mDepositData) {
    String result;

    if (mDepositData.getKind() == 3) {
      result = String.format(
              "https://deals.example/deal/payment_sri.php?pref=scr&transaction_id=%1$s&amount=%2$s",
              mDepositData.getPaymentId(),
              String.valueOf(mDepositData.getAmount())
      );
    } else if (mDepositData.getKind() == 4) {
      result = String.format(E_CASH_PAYMENT_URL, mDepositData.getPaymentId());
    } else {
      throw new IllegalArgumentException("Unsupported deposit data kind for prepare payment URL. Kind " + mDepositData.getKind());
    }

    return result;
  }

  /**
   * The deposit is updated when it has an id and a stored record, and inserted otherwise.
   * Exceptions are logged and swallowed, so the page keeps loading even if saving fails.
   */
  private void onStartTransaction() {
    try {
      DepositDBFacade facade = new DepositDBFacade();
      if (mDepositData.getId() != null && facade.getSingleRecord(mDepositData.getId()) != null) {
        facade.updateObject(mDepositData);
      } else {
        facade.insertObject(mDepositData);
      }

    } catch (Exception e) {
      Log.e(LOG_TAG, e.getMessage(), e);
    }
  }

  @Override
  public void onBackPressed() {
    // While the payment is still pending, back returns the deposit to the caller instead of simply
    // closing.
    if (new DepositDBFacade().isPending(mDepositData.getPaymentId())) {
      onRedirectToResultPage();
    } else {
      super.onBackPressed();
    }
  }

  private void onRedirectToResultPage() {
    setResult(RESULT_OK, new Intent().putExtra(CREDIT_CARD_DEPOSIT_DATA, mDepositData));
    finish();
  }

  private class CreditCardWebViewClient extends WebViewClient {

    /**
     * This flag ensures the deposit is saved at most once per web client, which means once per
     * activity creation.
     */
    boolean transactionHasSaved;

    /**
     * Returning true and calling loadUrl makes every navigation pass through here. The save check
     * runs before the redirect check. For kind 3, the blank.asp return URL does not contain
     * "deals.example", so reaching it saves the deposit first if that has not happened yet.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      if (!TextUtils.isEmpty(url)) {

        if (!transactionHasSaved && couldStartTransaction(url)) {
          onStartTransaction();
          transactionHasSaved = true;
        }

        if (url.startsWith(getRedirectUrl())) {
          onRedirectToResultPage();
        } else {
          view.loadUrl(url);
        }
      }
      return true;
    }

    /**
     * True once the URL has left the provider's start host. Any kind other than 3 or 4 gives
     * false.
     */
    private boolean couldStartTransaction(@NonNull String url) {
      return (mDepositData.getKind() == 3 && !url.contains("deals.example"))
              ||
              (mDepositData.getKind() == 4 && !url.contains("https://payments.example"));
    }

    /**
     * Matched by prefix in shouldOverrideUrlLoading, so query strings after the return page still
     * count. Any kind other than 3 or 4 throws.
     */
    private String getRedirectUrl() {
      String result;
      if (mDepositData.getKind() == 3) {
        result = "https://payments.example/web/blank.asp";
      } else if (mDepositData.getKind() == 4) {
        result = "https://payments.example/web/ecashreturn.asp";
      } else {
        throw new IllegalArgumentException("Unsupported kind type " + mDepositData.getKind());
      }

      return result;
    }
  }
}
