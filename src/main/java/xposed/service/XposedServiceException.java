/*
 * Unchecked exception for service failures; besides the usual message and cause forms, one
 * constructor wraps a RemoteException under a fixed message so binder errors need no checked
 * handling.
 */
package xposed.service;

import android.os.RemoteException;

public final class XposedServiceException extends RuntimeException {
    public XposedServiceException() {
    }

    public XposedServiceException(String message) {
        super(message);
    }

    public XposedServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public XposedServiceException(Throwable cause) {
        super(cause);
    }

    public XposedServiceException(RemoteException e) {
        super("Xposed service error", e);
    }
}
