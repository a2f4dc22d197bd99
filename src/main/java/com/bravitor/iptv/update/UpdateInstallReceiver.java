/*
 * Turns the result broadcast of an app install into events on InstallStatus.events. When the
 * installer needs the user to confirm, it opens the confirmation screen it was handed. Success
 * emits InstallSuccess, status 3 emits nothing, and every other status emits an InstallFailure
 * with a readable reason.
 */
package com.bravitor.iptv.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;
import kotlin.Result;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.InstallFailure;
import unnamed.InstallStatus;
import unnamed.InstallSuccess;

public final class UpdateInstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        Object failureState;
        // A missing status extra defaults to 1, which falls through to the generic branch below.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        String reason;
        switch (status) {
            case -1:
                Intent confirmIntent;
                // From API 34 the nested intent is read with a type-checked call; older versions
                // read it untyped and keep it only if it really is an Intent.
                if (Build.VERSION.SDK_INT >= 34) {
                    confirmIntent = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class);
                } else {
                    Parcelable extra = intent.getParcelableExtra("android.intent.extra.INTENT");
                    confirmIntent = extra instanceof Intent ? (Intent) extra : null;
                }
                if (confirmIntent == null) {
                    InstallStatus.events.tryEmit(new InstallFailure("Android didn't ask to confirm"));
                    return;
                }
                confirmIntent.addFlags(268435456);
                // Unit marks success; any throwable from startActivity becomes a Result.Failure so
                // it can be reported instead of crashing the receiver.
                failureState = Unit.INSTANCE;
                try {
                    context.startActivity(confirmIntent);
                } catch (Throwable th) {
                    failureState = new Result.Failure(th);
                }
                if (failureState instanceof Result.Failure) {
                    InstallStatus.events.tryEmit(new InstallFailure("the confirmation screen didn't open"));
                    return;
                }
                return;
            // Status 3 returns with no event, so listeners hear nothing for this outcome.
            case 3:
                return;
            case 0:
                InstallStatus.events.tryEmit(InstallSuccess.INSTANCE);
                return;
            default:
                String statusMessage = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                MutableSharedFlow eventSink = InstallStatus.events;

                switch (status) {
                    case 2:
                        reason = "this device blocked it";
                        break;
                    case 4:
                        reason = "the file isn't a valid app";
                        break;
                    case 5:
                        reason = "it is signed with a different key than this TiviSurfer";
                        break;
                    case 6:
                        reason = "there isn't enough space";
                        break;
                    case 7:
                        reason = "it doesn't work on this device";
                        break;
                    default:
                        // Unlisted codes use the installer's own message when it has text,
                        // otherwise a code string: status 1 with a blank message gives "error 1".
                        if (statusMessage == null || StringsKt.isBlank(statusMessage)) {
                            reason = "error " + status;
                        } else {
                            reason = statusMessage;
                        }
                        break;
                }
                eventSink.tryEmit(new InstallFailure(reason));
                return;
        }
    }
}
