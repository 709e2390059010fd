/*
 * Runs one of many deferred actions chosen by the integer opcode, which is fixed at construction
 * together with two captured objects. Each branch of run casts the two objects to the types that
 * branch needs, so an opcode paired with the wrong objects fails with ClassCastException. The
 * branches cover several areas: showing a popup after a menu update, handing loader results to a
 * listener, reporting one shared result to billing listeners, connecting and timing out messenger
 * requests, and many measurement steps. The measurement steps include full runtime and
 * upload-controller setup, consent and session handling, screen reporting and queueing work on the
 * uploader. The runnable's own fields are final, so all changing state lives in the captured
 * objects.
 */
package app.task;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzdb;
import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.task.f_2;
import app.task.k_2;
import app.task.x_2;
import s3.a5_2;
import s3.b3_2;
import s3.b5_2;
import s3.c3_2;
import s3.c4_2;
import s3.c5_2;
import s3.f3_2;
import s3.g4_2;
import s3.h4_2;
import s3.j3_2;
import s3.o3_2;
import s3.p2_2;
import s3.q2_2;
import s3.r3_2;
import s3.s3_2;
import s3.s4_2;
import s3.u3_2;
import s3.w2_2;
import s3.w3_2;
import s3.z3_2;

/**
 * Runs one of several deferred actions, selected by {@link #opcode}, on the two captured objects.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 28 have their own case, and any other value falls
     * into default, which treats argument as an uploader to initialize.
     */
    public final int opcode;
    /**
     * Its role depends on the opcode. In cases 1, 17 and 20 it holds the payload (data, user
     * property, result receiver) rather than the object acted on, so the field name does not fix
     * its meaning.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * Fixes opcode 28, so running this instance appends the runnable to the uploader's pending
     * list and then calls V.
     */
    public DispatchRunnable(s4_2 uploader, Runnable runnable) {
        opcode = 28;
        receiver = uploader;
        argument = runnable;
    }

    /**
     * Stores the fields without checking them; the caller must supply objects whose types match
     * the casts made by the branch for opcodeValue.
     */
    public DispatchRunnable(Object receiverObject, Object argumentObject, int opcodeValue) {
        opcode = opcodeValue;
        receiver = receiverObject;
        argument = argumentObject;
    }

    /**
     * Same fields as the other general constructor, with the int moved to the front so the two
     * overloads can be told apart. Both are used with whichever argument order a caller prefers.
     */
    public DispatchRunnable(int opcodeValue, Object argumentObject, Object receiverObject) {
        opcode = opcodeValue;
        argument = argumentObject;
        receiver = receiverObject;
    }

    /**
     * Completes a service connection for opcode 12. A null binder is reported through a(0, "Null
     * service connection"). Otherwise the binder is wrapped in x_2 and stored in c, the value 2 is
     * stored in a, and y2.f_2(client, 1) is queued on the executor held in client.f.c. A
     * RemoteException thrown inside the try is passed to a(0, message) instead.
     */
    private final void handleServiceConnected() {
        y2.e_2 client = (y2.e_2) receiver;
        IBinder binder = (IBinder) argument;
        // All reads and writes happen under the client's monitor, so other code that synchronizes
        // on the same client never sees c set while a still holds its earlier value.
        synchronized (client) {
            if (binder == null) {
                client.a(0, "Null service connection");
                return;
            }
            try {
                // If wrapping the binder throws, neither c nor a changes and control goes to the
                // catch below.
                client.c = new x_2(binder);
                client.a = 2;
                ((ScheduledExecutorService) client.f.c).execute(new y2.f_2(client, 1));
                return;
            } catch (RemoteException remoteException) {
                client.a(0, remoteException.getMessage());
                return;
            }
        }
    }

    /**
     * Fails a pending request for opcode 13. Only the numeric id is taken from the argument; the
     * entry stored under that id in client.e is the one that gets failed. If the id is no longer
     * stored, for example because a reply already removed it, the method does nothing.
     */
    private final void handleRequestTimeout() {
        y2.e_2 client = (y2.e_2) receiver;
        int requestId = ((y2.h_2) argument).a;
        synchronized (client) {
            y2.h_2 request = (y2.h_2) client.e.get(requestId);
            if (request != null) {
                // The capacity of 31 covers the 20-character prefix plus up to 11 characters for
                // any int, such as "-2147483648".
                Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                // Removal happens under the lock before the request is failed, so a second timeout
                // run for the same id finds nothing and does nothing.
                client.e.remove(requestId);
                request.b(new o1.j_2("Timed out waiting for response"));
                // Runs only after a request was actually timed out, not when the lookup finds
                // nothing.
                client.c();
                return;
            }
        }
    }

    @Override
    public final void run() {
        switch (opcode) {
            // The argument is the presenter and the receiver is the popup. The callback in menu.e
            // is notified first, whether or not anything is shown afterwards.
            case 0: {
                k_2 presenter = (k_2) argument;
                k.j_2 menu = presenter.c;
                if (menu != null) {
                    c.a_2 callback = menu.e;
                    if (callback != null) {
                        callback.b();
                    }
                }
                View menuView = presenter.m;
                // A view with no window token is not attached to a window, so showing the popup is
                // skipped entirely in that case.
                if (menuView != null && menuView.getWindowToken() != null) {
                    f_2 popup = (f_2) receiver;
                    boolean shown;
                    // The popup counts as shown if b() already reports true, or if it has a
                    // non-null f and d(0, 0, false, false) is called. With f null and b() false,
                    // nothing is shown.
                    if (!popup.b()) {
                        if (popup.f == null) {
                            shown = false;
                        } else {
                            popup.d(0, 0, false, false);
                            shown = true;
                        }
                    } else {
                        shown = true;
                    }
                    if (shown) {
                        // The popup is kept on the presenter only when one of the shown paths
                        // above was taken.
                        presenter.x = popup;
                    }
                }
                // z is cleared on every path, including when the view is detached or nothing was
                // shown.
                presenter.z = null;
                return;
            }

            // The argument is the task and the receiver is its result. Every path through this
            // case ends with task.b set to 3, including the early return.
            case 1: {
                w0.a_2 task = (w0.a_2) argument;
                w0.b_2 loader = task.e;
                Object data = receiver;
                // When the task's c flag is set, the result is discarded. If the task still fills
                // the loader's i slot, that slot is cleared and loader.b() runs.
                if (task.c.get()) {
                    if (loader.i == task) {
                        SystemClock.uptimeMillis();
                        loader.i = null;
                        loader.b();
                    }
                } else if (loader.h == task) {
                    // If loader.d is set, the result is dropped and nothing is delivered to the
                    // listener.
                    if (loader.d) {
                        task.b = 3;
                        return;
                    }
                    SystemClock.uptimeMillis();
                    // The h slot is cleared before delivery, so the same task cannot deliver
                    // again.
                    loader.h = null;
                    w0.c_2 listener = loader.b;
                    if (listener != null) {
                        v0.b_2 loaderInfo = (v0.b_2) listener;
                        // On the main looper the data is handed over at once. On any other thread
                        // it is stored and a post is made instead.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            loaderInfo.h(data);
                        } else {
                            boolean postTask;
                            synchronized (loaderInfo.a) {
                                // A post is made only when the stored value was still the c0_2.k
                                // marker. Example: two background deliveries arrive before the
                                // posted work runs. The first sees the marker and posts; the
                                // second sees the first's data, only overwrites f, and makes no
                                // second post.
                                postTask = loaderInfo.f == androidx.lifecycle.c0_2.k;
                                loaderInfo.f = data;
                            }
                            if (postTask) {
                                m.b_2.x().z(loaderInfo.j);
                            }
                        }
                    }
                } else if (loader.i == task) {
                    SystemClock.uptimeMillis();
                    loader.i = null;
                    loader.b();
                }
                task.b = 3;
                return;
            }

            // Cases 2, 5, 6, 9 and 10 share one pattern. Each calls F with 24, a case-specific
            // second value (9, 11, 7, 3 or 13) and the shared x1.z0_2.l result, then passes the
            // same result to the listener with an empty or null payload.
            case 2: {
                x1.g_2 billingClient = (x1.g_2) receiver;
                io.flutter.plugins.inapppurchase.d_2 listener = (io.flutter.plugins.inapppurchase.d_2) argument;
                // getClass() throws NullPointerException when billingClient is null, so a missing
                // client fails here, before F or the listener is reached.
                billingClient.getClass();
                x1.n_2 result = x1.z0_2.l;
                billingClient.F(24, 9, result);
                listener.h(result, zzco.zzl());
                return;
            }

            // Cases 3, 8 and 11 hand the shared result and 24 to one of z, E or A on the billing
            // client, with a null last argument, instead of calling the listener directly.
            case 3: {
                x1.g_2 billingClient = (x1.g_2) receiver;
                io.flutter.plugins.inapppurchase.d_2 listener = (io.flutter.plugins.inapppurchase.d_2) argument;
                billingClient.getClass();
                billingClient.z(listener, x1.z0_2.l, 24, null);
                return;
            }

            // Acts as a watchdog for the future in receiver. A future that has already finished or
            // been cancelled is left alone, and the fallback runnable does not run.
            case 4: {
                Future future = (Future) receiver;
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                Runnable runnable = (Runnable) argument;
                // cancel(true) also interrupts the thread running the task if it has started. The
                // optional fallback in argument runs only after this cancel.
                future.cancel(true);
                zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }

            case 5: {
                x1.g_2 billingClient = (x1.g_2) receiver;
                io.flutter.plugins.inapppurchase.d_2 listener = (io.flutter.plugins.inapppurchase.d_2) argument;
                billingClient.getClass();
                x1.n_2 result = x1.z0_2.l;
                billingClient.F(24, 11, result);
                listener.g(result, null);
                return;
            }

            case 6: {
                x1.g_2 billingClient = (x1.g_2) receiver;
                io.flutter.plugins.inapppurchase.a_2 listener = (io.flutter.plugins.inapppurchase.a_2) argument;
                billingClient.getClass();
                x1.n_2 result = x1.z0_2.l;
                billingClient.F(24, 7, result);
                listener.a(result, new ArrayList<>());
                return;
            }

            // Delivers the result in argument to the purchases listener held in billingClient.e.b
            // with a null purchase list. If that listener is null, the result is dropped and only
            // a log line is written.
            case 7: {
                x1.g_2 billingClient = (x1.g_2) receiver;
                x1.n_2 result = (x1.n_2) argument;
                if (billingClient.e.b != null) {
                    billingClient.e.b.onPurchasesUpdated(result, null);
                } else {
                    zze.zzl("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }

            case 8: {
                x1.g_2 billingClient = (x1.g_2) receiver;
                io.flutter.plugins.inapppurchase.d_2 listener = (io.flutter.plugins.inapppurchase.d_2) argument;
                billingClient.getClass();
                billingClient.E(listener, x1.z0_2.l, 24, null);
                return;
            }

            case 9: {
                x1.g_2 billingClient = (x1.g_2) receiver;
                io.flutter.plugins.inapppurchase.d_2 listener = (io.flutter.plugins.inapppurchase.d_2) argument;
                billingClient.getClass();
                x1.n_2 result = x1.z0_2.l;
                billingClient.F(24, 3, result);
                listener.a(result);
                return;
            }

            case 10: {
                x1.g_2 billingClient = (x1.g_2) receiver;
                io.flutter.plugins.inapppurchase.d_2 listener = (io.flutter.plugins.inapppurchase.d_2) argument;
                billingClient.getClass();
                x1.n_2 result = x1.z0_2.l;
                billingClient.F(24, 13, result);
                listener.e(result, null);
                return;
            }

            case 11: {
                x1.g_2 billingClient = (x1.g_2) receiver;
                io.flutter.plugins.inapppurchase.d_2 listener = (io.flutter.plugins.inapppurchase.d_2) argument;
                billingClient.getClass();
                billingClient.A(listener, x1.z0_2.l, 24, null);
                return;
            }

            case 12:
                handleServiceConnected();
                return;

            case 13:
                handleRequestTimeout();
                return;

            // owner.a() runs first on every path. When h5.d_2.n() is true, this same runnable,
            // with its opcode and both objects, is handed to r on owner.e() rather than handled
            // here.
            case 14: {
                s3.c2_2 owner = (s3.c2_2) receiver;
                owner.a();
                if (h5.d_2.n()) {
                    owner.e().r(this);
                } else {
                    s3.p_2 delayedTask = (s3.p_2) argument;
                    // The pending value is reset to 0 before b() is called, and b() runs only if
                    // it was non-zero. Example: with c equal to 1234, the first run calls b(); a
                    // second run sees 0 and does nothing.
                    boolean hadPending = delayedTask.c != 0L;
                    delayedTask.c = 0L;
                    if (hadPending) {
                        delayedTask.b();
                    }
                }
                return;
            }

            case 15:
                AppMeasurementDynamiteService.$r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc((AppMeasurementDynamiteService) receiver,
                        (zzdb) argument);
                return;

            // Brings up the measurement runtime in a fixed order. Components are created and
            // registered, the count of initialized components is checked, and the receiver is
            // registered. Then consent defaults and DMA consent are applied, the TCF listener and
            // first-open time are set, app ids are checked, and a trigger-URI fetch is scheduled.
            // The v flag is set only when every step has finished without throwing.
            case 16: {
                s3.u1_2 runtime = (s3.u1_2) argument;
                s3.j2_2 initParams = (s3.j2_2) receiver;
                s3.s1_2 scheduler = runtime.p;
                // Checks the scheduler and calls h() before any component is built; the same pair
                // is repeated once initialization is marked done.
                s3.u1_2.l(scheduler);
                scheduler.h();
                s3.h_2 config = runtime.m;
                ((s3.u1_2) config.a).getClass();
                s3.r_2 versionComponent = new s3.r_2(runtime);
                versionComponent.k();
                runtime.B = versionComponent;
                zzdh initParcel = initParams.g;
                // Without an init parcel the version passed to the app-info component is 0.
                long dynamiteVersion = initParcel == null ? 0L : initParcel.zza;
                s3.p0_2 appInfo = new s3.p0_2(runtime, initParams.f, dynamiteVersion);
                appInfo.j();
                runtime.C = appInfo;
                s3.r0_2 storageComponent = new s3.r0_2(runtime);
                storageComponent.j();
                runtime.z = storageComponent;
                s3_2 serviceComponent = new s3_2(runtime);
                serviceComponent.j();
                runtime.A = serviceComponent;
                a5_2 utils = runtime.r;
                // Each of the four components below is guarded by its b flag, so initializing one
                // twice throws IllegalStateException. Each successful initialization increments
                // runtime.L, which is compared with runtime.J further down.
                if (utils.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.O();
                ((s3.u1_2) utils.a).L.incrementAndGet();
                utils.b = true;
                s3.i1_2 prefs = runtime.n;
                if (prefs.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.m();
                ((s3.u1_2) prefs.a).L.incrementAndGet();
                prefs.b = true;
                s3.p0_2 registeredAppInfo = runtime.C;
                if (registeredAppInfo.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredAppInfo.l();
                ((s3.u1_2) registeredAppInfo.a).L.incrementAndGet();
                registeredAppInfo.b = true;
                c3_2 sessionComponent = new c3_2(runtime);
                sessionComponent.j();
                runtime.D = sessionComponent;
                if (sessionComponent.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                sessionComponent.l();
                ((s3.u1_2) sessionComponent.a).L.incrementAndGet();
                sessionComponent.b = true;
                s3.x0_2 logger = runtime.o;
                s3.u1_2.l(logger);
                config.r();
                Long version = 119002L;
                s3.v0_2 infoLog = logger.r;
                infoLog.b(version, "App measurement initialized, version");
                s3.u1_2.l(logger);
                infoLog.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = appInfo.o();
                // The faster-debug hint is logged only when runtime.b is empty. It names the app
                // id either in the command that enables the mode or in the note that it is already
                // on.
                if (TextUtils.isEmpty(runtime.b)) {
                    boolean fasterDebugEnabled = utils.Y(appId, config.c);
                    s3.u1_2.l(logger);
                    infoLog.a(fasterDebugEnabled
                            ? "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none."
                            : "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                            .concat(String.valueOf(appId)));
                }
                s3.u1_2.l(logger);
                logger.s.a("Debug-level message logging enabled");
                int expectedComponents = runtime.J;
                AtomicInteger initializedComponents = runtime.L;
                // A count mismatch is only logged. Startup still goes on and E is set to true
                // regardless.
                if (expectedComponents != initializedComponents.get()) {
                    s3.u1_2.l(logger);
                    Integer expected = runtime.J;
                    Integer initialized = initializedComponents.get();
                    logger.f.c("Not all components initialized", expected, initialized);
                }
                runtime.E = true;
                s3.s1_2 scheduler2 = runtime.p;
                s3.u1_2.l(scheduler2);
                scheduler2.h();
                s3.h0_2 clientUploadFlag = s3.i0_2.S0;
                s3.h_2 flags = runtime.m;
                boolean clientUploadEligible;
                // Client upload counts as eligible only when flag S0 is on and the session
                // component reports CLIENT_UPLOAD_ELIGIBLE; with the flag off, D is never queried.
                if (flags.x(null, clientUploadFlag)) {
                    s3.u1_2.i(runtime.D);
                    clientUploadEligible = runtime.D.m() == zzih.CLIENT_UPLOAD_ELIGIBLE;
                } else {
                    clientUploadEligible = false;
                }
                zzqr.zzb();
                boolean triggerUrisEnabled = flags.x(null, s3.i0_2.X0);
                a5_2 triggerUtils = runtime.r;
                boolean triggerUrisAvailable = false;
                // Trigger URIs count as available only when flag X0 is on and b0() returns true.
                if (triggerUrisEnabled) {
                    s3.u1_2.j(triggerUtils);
                    triggerUrisAvailable = triggerUtils.b0();
                }
                // The receiver is registered if either condition holds. TRIGGERS_AVAILABLE is
                // always in the filter, while BATCHES_AVAILABLE is added only when flag S0 is on.
                if (triggerUrisAvailable || clientUploadEligible) {
                    s3.u1_2.j(triggerUtils);
                    triggerUtils.h();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    s3.u1_2 utilsRuntime = (s3.u1_2) triggerUtils.a;
                    if (utilsRuntime.m.x(null, clientUploadFlag)) {
                        intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    }
                    c5_2 appReceiver = new c5_2((s3.u1_2) triggerUtils.a, 0);
                    u.h_2.registerReceiver(utilsRuntime.a, appReceiver, intentFilter, 2);
                    s3.x0_2 utilsLogger = utilsRuntime.o;
                    s3.u1_2.l(utilsLogger);
                    utilsLogger.s.a("Registered app receiver");
                    // The D.n call with the value of C happens only on the client-upload path,
                    // after the receiver is registered.
                    if (clientUploadEligible) {
                        s3.u1_2.i(runtime.D);
                        runtime.D.n((Long) s3.i0_2.C.a(null));
                    }
                }

                s3.i1_2 persistedPrefs = runtime.n;
                s3.u1_2.j(persistedPrefs);
                s3.g2_2 consent = persistedPrefs.q();
                s3.d2_2 adStorageDefault = flags.u("google_analytics_default_allow_ad_storage", false);
                s3.d2_2 analyticsStorageDefault = flags.u("google_analytics_default_allow_analytics_storage", false);
                s3.d2_2 uninitialized = s3.d2_2.UNINITIALIZED;
                s3.f2_2 analyticsStorage = s3.f2_2.ANALYTICS_STORAGE;
                zzdh initExtras = initParams.g;
                w2_2 api = runtime.v;
                s3.g2_2 defaultConsent = null;
                // The else branch is taken only when at least one of the two storage defaults is
                // set and v(-10) accepts that source. Example: ad storage has a value and
                // analytics storage is UNINITIALIZED; both entries go into the map, the second as
                // UNINITIALIZED, with source -10.
                if (adStorageDefault == uninitialized && analyticsStorageDefault == uninitialized || !persistedPrefs.v(-10)) {
                    boolean resetConsent = false;
                    // With a non-empty app id, a stored consent whose source is 0, 10, 30 or 40 is
                    // replaced by an empty consent with source -10, passing false to A.
                    if (!TextUtils.isEmpty(runtime.p().p())) {
                        int storedSource = consent.b;
                        resetConsent = storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30
                                || storedSource == 30 || storedSource == 40;
                    }
                    if (resetConsent) {
                        s3.u1_2.k(api);
                        api.A(new s3.g2_2(-10), false);
                    } else if (!flags.x(null, s3.i0_2.q1) && TextUtils.isEmpty(runtime.p().p()) && initExtras != null) {
                        Bundle initBundle = initExtras.zzg;
                        if (initBundle != null && persistedPrefs.v(30)) {
                            s3.g2_2 bundleConsent = s3.g2_2.e(30, initBundle);
                            if (bundleConsent.n()) {
                                defaultConsent = bundleConsent;
                            }
                        }
                    }
                } else {
                    EnumMap<s3.f2_2, s3.d2_2> enumMap = new EnumMap<>(s3.f2_2.class);
                    enumMap.put(s3.f2_2.AD_STORAGE, adStorageDefault);
                    enumMap.put(analyticsStorage, analyticsStorageDefault);
                    defaultConsent = new s3.g2_2(enumMap, -10);
                }

                // A chosen default is applied with true and replaces the stored consent. Either
                // way, z then receives whichever consent won.
                if (defaultConsent != null) {
                    s3.u1_2.k(api);
                    api.A(defaultConsent, true);
                    consent = defaultConsent;
                }
                s3.u1_2.k(api);
                api.z(consent);
                int dmaSource = persistedPrefs.p().a;
                // The ad-personalization default is only logged here and is not applied.
                s3.d2_2 adPersonalizationDefault = flags.u("google_analytics_default_allow_ad_personalization_signals", true);
                s3.x0_2 runtimeLogger = runtime.o;
                if (adPersonalizationDefault != uninitialized) {
                    s3.u1_2.l(runtimeLogger);
                    runtimeLogger.t.b(adPersonalizationDefault, "Default ad personalization consent from Manifest");
                }

                s3.d2_2 adUserDataDefault = flags.u("google_analytics_default_allow_ad_user_data", true);
                // The ad-user-data default is applied with source -10 when it is set and
                // g2_2.m(-10, dmaSource) allows it.
                if (adUserDataDefault != uninitialized && s3.g2_2.m(-10, dmaSource)) {
                    s3.u1_2.k(api);
                    EnumMap<s3.f2_2, s3.d2_2> enumMap = new EnumMap<>(s3.f2_2.class);
                    enumMap.put(s3.f2_2.AD_USER_DATA, adUserDataDefault);
                    s3.q_2 dmaConsent = new s3.q_2(enumMap, -10, null, null);
                    api.y(dmaConsent, true);
                } else if (TextUtils.isEmpty(runtime.p().p()) || dmaSource != 0 && dmaSource != 30) {
                    if (TextUtils.isEmpty(runtime.p().p()) && initExtras != null) {
                        Bundle initBundle = initExtras.zzg;
                        // DMA consent from the bundle uses source 30 and is applied only if
                        // g2_2.m(30, dmaSource) allows it and e() confirms the result.
                        if (initBundle != null && s3.g2_2.m(30, dmaSource)) {
                            s3.q_2 bundleDmaConsent = s3.q_2.a(30, initBundle);
                            if (bundleDmaConsent.e()) {
                                s3.u1_2.k(api);
                                api.y(bundleDmaConsent, true);
                            }
                        }
                    }
                    if (TextUtils.isEmpty(runtime.p().p()) && initExtras != null) {
                        Bundle initBundle = initExtras.zzg;
                        // allow_personalized_ads is set from the bundle only if t.c() in the
                        // stored preferences returns null, and only when the bundle yields a
                        // non-null value.
                        if (initBundle != null && persistedPrefs.t.c() == null) {
                            Boolean allowPersonalizedAds = s3.q_2.d(initBundle);
                            if (allowPersonalizedAds != null) {
                                s3.u1_2.k(api);
                                api.B(initExtras.zze, "allow_personalized_ads", allowPersonalizedAds.toString(), false);
                            }
                        }
                    }
                } else {
                    s3.u1_2.k(api);
                    s3.q_2 resetDmaConsent = new s3.q_2((Boolean) null, -10, (Boolean) null, (String) null);
                    api.y(resetDmaConsent, true);
                }

                Boolean tcfEnabled = flags.v("google_analytics_tcf_data_enabled");
                // An unset flag (null) counts as enabled, so the TCF listener is registered unless
                // the flag is explicitly false.
                if (tcfEnabled == null || tcfEnabled) {
                    s3.u1_2.l(runtimeLogger);
                    runtimeLogger.s.a("TCF client enabled.");
                    s3.u1_2.k(api);
                    api.h();
                    s3.u1_2 apiRuntime = (s3.u1_2) api.a;
                    s3.x0_2 apiLogger = apiRuntime.o;
                    s3.u1_2.l(apiLogger);
                    apiLogger.s.a("Register tcfPrefChangeListener.");
                    // Both listeners are created only the first time, so later runs register the
                    // same listener object instead of a new one.
                    if (api.A == null) {
                        s3.u1_2 listenerRuntime = (s3.u1_2) api.a;
                        api.B = new q2_2(api, listenerRuntime, 2);
                        api.A = new p2_2(api);
                    }
                    s3.i1_2 apiPrefs = apiRuntime.n;
                    s3.u1_2.j(apiPrefs);
                    apiPrefs.l().registerOnSharedPreferenceChangeListener(api.A);
                    s3.u1_2.k(api);
                    api.q();
                }

                s3.f1_2 firstOpenTime = persistedPrefs.m;
                long storedFirstOpen = firstOpenTime.a();
                long startTime = runtime.M;
                // First-open time is written only when the stored value is 0, using the runtime's
                // start time M; a value already stored is kept.
                if (storedFirstOpen == 0L) {
                    s3.u1_2.l(runtimeLogger);
                    Long firstOpen = startTime;
                    runtimeLogger.t.b(firstOpen, "Persisting first open");
                    firstOpenTime.b(startTime);
                }

                s3.u1_2.k(api);
                s3.t1_2 deferredState = api.x;
                // The stored D value is cleared only when both d() and e() hold.
                if (deferredState.d() && deferredState.e()) {
                    s3.i1_2 statePrefs = deferredState.a.n;
                    s3.u1_2.j(statePrefs);
                    statePrefs.D.d(null);
                }

                // When h() is false, nothing below the permission checks runs. Diagnostics are
                // logged only if g() is true, and the final message says uploading is not
                // possible.
                if (!runtime.h()) {
                    if (runtime.g()) {
                        s3.u1_2.j(triggerUtils);
                        if (!triggerUtils.X("android.permission.INTERNET")) {
                            s3.u1_2.l(runtimeLogger);
                            runtimeLogger.f.a("App is missing INTERNET permission");
                        }
                        if (!triggerUtils.X("android.permission.ACCESS_NETWORK_STATE")) {
                            s3.u1_2.l(runtimeLogger);
                            runtimeLogger.f.a("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = runtime.a;
                        // The receiver and service checks are skipped when h3.c_2.a(context).c()
                        // is true or flags.k() is true.
                        if (!h3.c_2.a(context).c() && !flags.k()) {
                            if (!a5_2.f0(context)) {
                                s3.u1_2.l(runtimeLogger);
                                runtimeLogger.f.a("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!a5_2.h0(context)) {
                                s3.u1_2.l(runtimeLogger);
                                runtimeLogger.f.a("AppMeasurementService not registered/enabled");
                            }
                        }
                        s3.u1_2.l(runtimeLogger);
                        runtimeLogger.f.a("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean noGmpAppId = TextUtils.isEmpty(runtime.p().p());
                    s3.h1_2 appInstanceId = persistedPrefs.n;
                    // The id check runs when there is a GMP app id, or, with flag q1 off, when
                    // there is a non-empty value from n(). The same condition guards the
                    // collection setup further down.
                    if (!noGmpAppId || !flags.x(null, s3.i0_2.q1) && !TextUtils.isEmpty(runtime.p().n())) {
                        s3.h0_2 gmpIdOnlyFlag = s3.i0_2.q1;
                        boolean gmpIdOnly = flags.x(null, gmpIdOnlyFlag);
                        s3.u1_2.j(triggerUtils);
                        String gmpAppId = runtime.p().p();
                        boolean appIdChanged;
                        // With flag q1 on, only the GMP ids are compared, and an empty id on
                        // either side counts as no change. Example: stored null and new "x" gives
                        // false, while stored "x" and new "y" gives true.
                        if (gmpIdOnly) {
                            persistedPrefs.h();
                            String storedGmpAppId = persistedPrefs.n().getString("gmp_app_id", null);
                            triggerUtils.getClass();
                            boolean noNewAppId = TextUtils.isEmpty(gmpAppId);
                            boolean noStoredAppId = TextUtils.isEmpty(storedGmpAppId);
                            if (!noNewAppId && !noStoredAppId) {
                                r4.w0_2.t(gmpAppId);
                                appIdChanged = !gmpAppId.equals(storedGmpAppId);
                            } else {
                                appIdChanged = false;
                            }
                        } else {
                            persistedPrefs.h();
                            String storedGmpAppId = persistedPrefs.n().getString("gmp_app_id", null);
                            String admobAppId = runtime.p().n();
                            persistedPrefs.h();
                            // With q1 off, i0 decides from both the current and stored GMP ids and
                            // both the current and stored admob ids.
                            appIdChanged = triggerUtils.i0(gmpAppId, storedGmpAppId, admobAppId,
                                    persistedPrefs.n().getString("admob_app_id", null));
                        }
                        if (appIdChanged) {
                            s3.u1_2.l(runtimeLogger);
                            runtimeLogger.r.a("Rechecking which service to use due to a GMP App Id change");
                            persistedPrefs.h();
                            // clear() removes every key in these preferences, so the
                            // measurement-enabled value is read first and written back afterwards
                            // if it was set.
                            Boolean measurementEnabled = persistedPrefs.r();
                            SharedPreferences.Editor clearEditor = persistedPrefs.n().edit();
                            clearEditor.clear();
                            clearEditor.apply();
                            if (measurementEnabled != null) {
                                persistedPrefs.s(measurementEnabled);
                            }
                            runtime.q().n();
                            runtime.A.m();
                            runtime.A.l();
                            // After a change, first-open time is reset to this start time and the
                            // cached app instance id is cleared.
                            firstOpenTime.b(startTime);
                            appInstanceId.d(null);
                        }
                        String newGmpAppId = runtime.p().p();
                        persistedPrefs.h();
                        SharedPreferences.Editor edit = persistedPrefs.n().edit();
                        edit.putString("gmp_app_id", newGmpAppId);
                        edit.apply();
                        // The admob id is stored as null while flag q1 is on, so the next
                        // comparison sees no stored admob id.
                        String newAdmobAppId = !flags.x(null, gmpIdOnlyFlag) ? runtime.p().n() : null;
                        persistedPrefs.h();
                        SharedPreferences.Editor edit2 = persistedPrefs.n().edit();
                        edit2.putString("admob_app_id", newAdmobAppId);
                        edit2.apply();
                    }
                    // The cached app instance id is cleared whenever analytics storage consent is
                    // not granted, even if the ids did not change.
                    if (!persistedPrefs.q().l(analyticsStorage)) {
                        appInstanceId.d(null);
                    }
                    s3.u1_2.k(api);
                    String cachedAppInstanceId = appInstanceId.c();
                    api.m.set(cachedAppInstanceId);
                    s3.u1_2.j(triggerUtils);
                    // Loading the remote-config class only tests whether it is present. When it is
                    // missing, any stored feature rollouts are cleared and the removal is logged.
                    try {
                        ((s3.u1_2) triggerUtils.a).a.getClassLoader()
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        s3.h1_2 featureRollouts = persistedPrefs.C;
                        if (!TextUtils.isEmpty(featureRollouts.c())) {
                            s3.u1_2.l(runtimeLogger);
                            runtimeLogger.o.a("Remote config removed with active feature rollouts");
                            featureRollouts.d(null);
                        }
                    }

                    if (!TextUtils.isEmpty(runtime.p().p()) || !flags.x(null, s3.i0_2.q1) && !TextUtils.isEmpty(runtime.p().n())) {
                        boolean isAnalyticsCollectionEnabled = runtime.g();
                        SharedPreferences sharedPreferences = persistedPrefs.c;
                        // deferred_analytics_collection is written only when the key is absent (or
                        // the preferences are null) and flags.i() is false. It stores the inverse
                        // of whether collection is enabled.
                        if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !flags.i()) {
                            persistedPrefs.t(!isAnalyticsCollectionEnabled);
                        }
                        if (isAnalyticsCollectionEnabled) {
                            s3.u1_2.k(api);
                            api.m();
                        }
                        c4_2 sessionManager = runtime.q;
                        s3.u1_2.k(sessionManager);
                        sessionManager.e.I();
                        runtime.t().n(new AtomicReference<>());
                        runtime.t().q(persistedPrefs.F.h());
                    }
                }

                zzqr.zzb();
                if (flags.x(null, s3.i0_2.X0)) {
                    s3.u1_2.j(triggerUtils);
                    if (triggerUtils.b0()) {
                        // The delay is the flag value times 1000, plus 0 to 4999 ms of jitter,
                        // minus the time since boot, with a floor of 500 ms. Example: a value of
                        // 30, a jitter of 2000 and 10000 ms since boot gives 22000 ms, which is
                        // logged. An hour after boot, the result is clamped to 500 and nothing is
                        // logged.
                        long bootDelaySeconds = ((Integer) s3.i0_2.x0.a(null)).intValue();
                        int jitter = new Random().nextInt(5000);
                        runtime.t.getClass();
                        long delay = Math.max(500L, bootDelaySeconds * 1000L + jitter - SystemClock.elapsedRealtime());
                        if (delay > 500L) {
                            s3.u1_2.l(runtimeLogger);
                            Long delayMillis = delay;
                            runtimeLogger.t.b(delayMillis, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                        }
                        s3.u1_2.k(api);
                        api.h();
                        // The q2_2 runner is created once and reused; each run only reschedules it
                        // with the new delay.
                        if (api.r == null) {
                            s3.u1_2 listenerRuntime = (s3.u1_2) api.a;
                            api.r = new q2_2(api, listenerRuntime, 0);
                        }
                        api.r.c(delay);
                    }
                }

                // Reached only after every step above, so a throw anywhere in this case leaves the
                // flag unset.
                persistedPrefs.v.a(true);
                return;
            }

            // Applies the user property in receiver through the uploader. A null value goes to N
            // and any other value goes to S. Both are skipped silently when x finds no metadata
            // for the app id.
            case 17: {
                s3.a2_2 worker = (s3.a2_2) argument;
                worker.a.j();
                s3.f_2 userProperty = (s3.f_2) receiver;
                Object value = userProperty.c.i();
                s4_2 uploader = worker.a;
                uploader.getClass();
                if (value == null) {
                    String appId = userProperty.a;
                    r4.w0_2.t(appId);
                    b5_2 appMetadata = uploader.x(appId);
                    if (appMetadata != null) {
                        uploader.N(userProperty, appMetadata);
                    }
                } else {
                    String appId = userProperty.a;
                    r4.w0_2.t(appId);
                    b5_2 appMetadata = uploader.x(appId);
                    if (appMetadata != null) {
                        uploader.S(userProperty, appMetadata);
                    }
                }
                return;
            }

            // Stores the string as appInfo.x and calls q() only if an earlier value existed and
            // differs. Example: null to "a" does not call it, "a" to "b" does, and "a" to null
            // does too, because equals(null) is false.
            case 18: {
                s3.u1_2 runtime = (s3.u1_2) ((w2_2) receiver).a;
                s3.p0_2 appInfo = runtime.p();
                String newValue = (String) argument;
                String currentValue = appInfo.x;
                boolean changed = currentValue != null && !currentValue.equals(newValue);
                appInfo.x = newValue;
                if (changed) {
                    runtime.p().q();
                }
                return;
            }

            case 19: {
                w2_2 api = (w2_2) receiver;
                api.h();
                // Below API 30 the list is ignored, and api.h() is the only step that runs.
                if (Build.VERSION.SDK_INT >= 30) {
                    List triggerUris = (List) argument;
                    s3.i1_2 prefs = ((s3.u1_2) api.a).n;
                    s3.u1_2.j(prefs);
                    SparseArray lastProcessed = prefs.o();
                    for (g4_2 triggerUri : (List<g4_2>) triggerUris) {
                        int source = triggerUri.c;
                        // A trigger URI is skipped when its source already has a stored value
                        // greater than or equal to its b. Example: with 100 stored for a source, b
                        // of 100 is skipped and b of 101 is queued.
                        if (lastProcessed.contains(source) && (Long) lastProcessed.get(source) >= triggerUri.b) {
                            continue;
                        }
                        api.G().add(triggerUri);
                    }
                    // v() runs after filtering, even if no URI was added.
                    api.v();
                }
                return;
            }

            case 20: {
                k1.z_2 api = (w2_2) argument;
                c4_2 sessionManager = ((s3.u1_2) api.a).q;
                s3.u1_2.k(sessionManager);
                s3.u1_2 sessionRuntime = (s3.u1_2) sessionManager.a;
                s3.i1_2 prefs = sessionRuntime.n;
                s3.u1_2.j(prefs);
                Long sessionId;
                // No session id is returned when analytics storage consent is denied. It is also
                // withheld when u reports true for the current time or when the stored id is 0.
                if (!prefs.q().l(s3.f2_2.ANALYTICS_STORAGE)) {
                    s3.x0_2 logger = sessionRuntime.o;
                    s3.u1_2.l(logger);
                    logger.q.a("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    s3.i1_2 sessionPrefs = sessionRuntime.n;
                    s3.u1_2.j(sessionPrefs);
                    sessionRuntime.t.getClass();
                    if (!sessionPrefs.u(System.currentTimeMillis()) && sessionPrefs.x.a() != 0L) {
                        sessionId = sessionPrefs.x.a();
                    } else {
                        sessionId = null;
                    }
                }
                Object resultReceiver = receiver;
                // A found id is sent through utils.I. Otherwise the receiver gets null, and a
                // RemoteException from that call is logged rather than thrown.
                if (sessionId != null) {
                    s3.u1_2 apiRuntime = (s3.u1_2) api.a;
                    zzcy bundleReceiver = (zzcy) resultReceiver;
                    a5_2 utils = apiRuntime.r;
                    s3.u1_2.j(utils);
                    utils.I(bundleReceiver, sessionId);
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((zzcy) resultReceiver).zze(null);
                    } catch (RemoteException e) {
                        s3.x0_2 logger = ((s3.u1_2) api.a).o;
                        s3.u1_2.l(logger);
                        logger.f.b(e, "getSessionId failed with exception");
                    }
                }
                return;
            }

            // Passes the Boolean from receiver to E together with true.
            case 21:
                ((w2_2) argument).E((Boolean) receiver, true);
                return;

            case 22: {
                k1.z_2 api = (w2_2) argument;
                s3.u1_2 apiRuntime = (s3.u1_2) api.a;
                s3.i1_2 prefs = apiRuntime.n;
                s3.u1_2.j(prefs);
                prefs.h();
                s3.q_2 storedDmaConsent = prefs.p();
                s3.q_2 newDmaConsent = (s3.q_2) receiver;
                // The new DMA consent is stored only if g2_2.m ranks its source above the stored
                // one; a lower-ranked source is logged and dropped.
                boolean higherPrecedence = s3.g2_2.m(newDmaConsent.a, storedDmaConsent.a);
                s3.x0_2 logger = apiRuntime.o;
                if (higherPrecedence) {
                    SharedPreferences.Editor edit = prefs.n().edit();
                    // The preference is written before the service is told, so the stored setting
                    // is updated even if neither service path below runs.
                    edit.putString("dma_consent_settings", newDmaConsent.b);
                    edit.apply();
                    s3.u1_2.l(logger);
                    logger.t.b(newDmaConsent, "Setting DMA consent(FE)");
                    s3.u1_2 serviceRuntime = (s3.u1_2) api.a;
                    boolean serviceAvailable = serviceRuntime.t().t();
                    s3_2 service = serviceRuntime.t();
                    // If t() reports true, a j3_2 task is queued. Otherwise an o3_2 task carrying
                    // fresh metadata is queued, but only if s() allows it.
                    if (serviceAvailable) {
                        service.h();
                        service.i();
                        service.y(new j3_2(service, 1));
                    } else {
                        service.h();
                        service.i();
                        if (service.s()) {
                            b5_2 appMetadata = service.v(false);
                            service.y(new o3_2(service, appMetadata, 4));
                        }
                    }
                } else {
                    s3.u1_2.l(logger);
                    Integer proposedSource = newDmaConsent.a;
                    logger.r.b(proposedSource, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }

            case 23: {
                w2_2 api = ((AppMeasurementDynamiteService) argument).a.v;
                s3.u1_2.k(api);
                z3_2 interceptor = (z3_2) receiver;
                api.h();
                api.i();
                // A null interceptor always clears api.d. Setting the interceptor already stored
                // is allowed, and when a different one is stored, z is given a false condition
                // together with the message.
                if (interceptor != null) {
                    s3.h2_2 currentInterceptor = api.d;
                    if (interceptor != currentInterceptor) {
                        r4.w0_2.z(currentInterceptor == null, "EventInterceptor already set.");
                    }
                }
                api.d = interceptor;
                return;
            }

            case 24: {
                s3_2 service = (s3_2) argument;
                s3.k0_2 serviceBinder = service.d;
                // Without a bound service the screen is not sent and only a failure is logged.
                if (serviceBinder == null) {
                    s3.x0_2 logger = ((s3.u1_2) service.a).o;
                    s3.u1_2.l(logger);
                    logger.f.a("Failed to send current screen to service");
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        f3_2 screen = (f3_2) receiver;
                        String packageName;
                        long screenInstanceId;
                        String screenName;
                        String screenClass;
                        // A null screen still sends the package name, with 0 and null for the
                        // other values.
                        if (screen == null) {
                            packageName = ((s3.u1_2) service.a).a.getPackageName();
                            screenInstanceId = 0L;
                            screenName = null;
                            screenClass = null;
                        } else {
                            screenInstanceId = screen.c;
                            screenName = screen.a;
                            screenClass = screen.b;
                            packageName = ((s3.u1_2) service.a).a.getPackageName();
                        }
                        serviceBinder.y(screenInstanceId, screenName, screenClass, packageName);
                        // x() runs only after y returns; a RemoteException skips it and is logged
                        // instead.
                        service.x();
                    } catch (RemoteException e) {
                        s3.x0_2 logger = ((s3.u1_2) service.a).o;
                        s3.u1_2.l(logger);
                        logger.f.b(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }

            case 25:
                // Forwards the component name to s3_2.A for the service held by the r3_2 argument.
                s3_2.A(((r3_2) argument).c, (ComponentName) receiver);
                return;

            case 26: {
                s3_2 service = ((r3_2) argument).c;
                // The binder is dropped first, so senders such as case 24 see no service from this
                // point on.
                service.d = null;
                // Only when flag p1 is on and the receiver's b equals 7777 is the retry delayed by
                // the flag Z millis on a one-thread pool, which is created the first time it is
                // needed. Every other value calls w() at once.
                if (((s3.u1_2) service.a).m.x(null, s3.i0_2.p1) && ((z2.b_2) receiver).b == 7777) {
                    if (service.m == null) {
                        service.m = Executors.newScheduledThreadPool(1);
                    }
                    service.m.schedule(new g.f_2(this, 7), ((Long) s3.i0_2.Z.a(null)).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    service.w();
                }
                return;
            }

            case 27: {
                // Logs and then passes the job parameters to w3_2.c through the callback's a.
                j.a_2 jobCallback = (j.a_2) receiver;
                JobParameters jobParameters = (JobParameters) argument;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((w3_2) jobCallback.a).c(jobParameters);
                return;
            }

            // The runnable is appended before V() is called, so V sees it in the pending list. The
            // list is created the first time it is needed.
            case 28: {
                s4_2 uploader = (s4_2) receiver;
                uploader.j();
                Runnable runnable = (Runnable) argument;
                uploader.e().h();
                if (uploader.v == null) {
                    uploader.v = new ArrayList<>();
                }
                uploader.v.add(runnable);
                uploader.V();
                return;
            }

            // Builds and registers every upload component in a fixed order. A mismatch between the
            // x and y counts is logged without stopping. s is set only after all components exist,
            // and E() runs last.
            default: {
                s4_2 uploader = (s4_2) argument;
                uploader.e().h();
                uploader.q = new s3.k1_2(uploader);
                s3.o_2 store = new s3.o_2(uploader);
                store.j();
                uploader.c = store;
                s3.h_2 config = uploader.f0();
                s3.o1_2 configSource = uploader.a;
                r4.w0_2.t(configSource);
                config.d = configSource;
                u3_2 persistedState = new u3_2(uploader);
                persistedState.j();
                uploader.o = persistedState;
                s3.d_2 configComponent = new s3.d_2(uploader);
                configComponent.j();
                uploader.f = configComponent;
                b3_2 serviceComponent = new b3_2(uploader);
                serviceComponent.j();
                uploader.n = serviceComponent;
                h4_2 scheduleComponent = new h4_2(uploader);
                scheduleComponent.j();
                uploader.e = scheduleComponent;
                uploader.d = new s3.d1_2(uploader);
                // The counts are compared only once all components have been created; a mismatch
                // is logged and setup continues.
                if (uploader.x != uploader.y) {
                    s3.x0_2 logger = uploader.b();
                    Integer expected = uploader.x;
                    Integer initialized = uploader.y;
                    logger.f.c("Not all upload components initialized", expected, initialized);
                }
                uploader.s.set(true);
                uploader.b().t.a("UploadController is now fully initialized");
                uploader.e().h();
                s3.o_2 uploadStore = uploader.c;
                s4_2.K(uploadStore);
                uploadStore.z();
                s3.o_2 triggerStore = uploader.c;
                s4_2.K(triggerStore);
                // Stale trigger URIs are pruned only when S() holds and the max-age flag is
                // non-zero, so 0 turns pruning off.
                triggerStore.h();
                triggerStore.i();
                if (triggerStore.S()) {
                    s3.h0_2 maxTriggerAge = s3.i0_2.v0;
                    if (((Long) maxTriggerAge.a(null)).longValue() != 0L) {
                        SQLiteDatabase database = triggerStore.d0();
                        s3.u1_2 storeRuntime = (s3.u1_2) triggerStore.a;
                        storeRuntime.t.getClass();
                        // Because the age is absolute, rows too far in the future are deleted as
                        // well. Example: with a max age of 86400000, rows two days older or two
                        // days newer than now are both removed.
                        int rowsDeleted = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()),
                                        String.valueOf(maxTriggerAge.a(null))});
                        if (rowsDeleted > 0) {
                            s3.x0_2 logger = storeRuntime.o;
                            s3.u1_2.l(logger);
                            Integer deletedCount = rowsDeleted;
                            logger.t.b(deletedCount, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // First-open time is set to the current clock only when nothing is stored yet; an
                // existing value is kept.
                if (uploader.o.n.a() == 0L) {
                    s3.f1_2 firstOpenTime = uploader.o.n;
                    ((androidx.fragment.app.j1_2) uploader.f()).getClass();
                    firstOpenTime.b(System.currentTimeMillis());
                }
                uploader.E();
                return;
            }
        }
    }
}
