package com.zalnovia.app;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.di.ApplicationModule;
import com.zalnovia.app.di.DaggerApplicationComponent;
import com.zalnovia.appold.domain.Operator;
import com.zalnovia.appold.domain.OperatorList;
import com.zalnovia.appold.tools.NetworkTools;
import com.zalnovia.appold.tools.StreamUtils;
import com.lid.android.commons.db.AppDatabase;
import com.lid.android.commons.db.RawResourceSchemeLoader;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.io.InputStream;

import javax.inject.Inject;

import org.simpleframework.xml.core.Persister;

/**
 * The application: builds the Dagger graph, hands out the activity, fragment and receiver
 * injectors, and gives the appold code the Retrofit service and the SIM's mobile operator.
 */
public class CApplication extends Application implements HasActivityInjector, HasFragmentInjector,
        HasSupportFragmentInjector, HasBroadcastReceiverInjector {

    private static CApplication app;

    @Inject
    RetrofitService retrofitService;
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector;
    @Inject
    DispatchingAndroidInjector<android.support.v4.app.Fragment> dispatchingSupportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> dispatchingReceiverInjector;

    /**
     * The operators of res/raw/operators, read on first use.
     */
    @Nullable
    private OperatorList operators;

    /**
     * The running application; set at the start of onCreate.
     */
    public static CApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build()
                .inject(this);
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        // The update checks read the complaints store also when a receiver, not the main screen,
        // started the process.
        AppDatabase.init(this, "app_db.sql", new RawResourceSchemeLoader(R.raw.database));
    }

    @NonNull
    public RetrofitService getRetrofitService() {
        return retrofitService;
    }

    /**
     * The operator whose MCC and MNC match the current mobile network, or null when there is no
     * network or operators.xml does not list it.
     */
    @Nullable
    public Operator getOperator() {
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String mccMnc = manager == null ? null : NetworkTools.getMccMnc(manager);
        if (mccMnc == null || mccMnc.length() < 5) {
            return null;
        }
        return getOperators().getOperator(mccMnc.substring(0, 3), mccMnc.substring(3));
    }

    /**
     * Shows the operator's icon in the view's iv_operator_icon, if the view has one and the
     * operator is known.
     */
    public void setupOperatorIcon(@NonNull View root) {
        Operator operator = getOperator();
        View iconView = root.findViewById(R.id.iv_operator_icon);
        if (operator != null && iconView instanceof ImageView) {
            operator.setupIcon(this, (ImageView) iconView, getPackageName());
        }
    }

    /**
     * A file that cannot be read gives an empty list, so no operator is ever found.
     */
    @NonNull
    private synchronized OperatorList getOperators() {
        if (operators == null) {
            InputStream stream = null;
            try {
                stream = getResources().openRawResource(R.raw.operators);
                operators = new Persister().read(OperatorList.class, stream);
            } catch (Exception e) {
                operators = new OperatorList();
            } finally {
                StreamUtils.close(stream);
            }
        }
        return operators;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return dispatchingFragmentInjector;
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        return dispatchingSupportFragmentInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return dispatchingReceiverInjector;
    }
}
