/*
 * Fetches the device advertising identifier over Android binder IPC and caches it for later reads.
 * loadAdvertisingId binds to the identifier service and blocks until BinderConnection's callback
 * hands over the binder. It then wraps the binder with Stub.asInterface, reads the id through
 * Proxy's Parcel transactions, and unbinds in finally. getAdvertisingId only returns the cached
 * value, which stays null until a load succeeds. ServiceConnection callbacks arrive on the main
 * thread, so the load must run on another thread, or the wait for the binder would never end.
 */
package com.unity3d.mediation.utilities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.unity3d.mediation.logger.Logger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public class AdvertisingIdClient implements AdvertisingIdProvider {

    /**
     * An AtomicReference makes the id written by the loading thread visible to readers on other
     * threads.
     */
    public AtomicReference<String> advertisingId = new AtomicReference<>();

    @Override
    @Nullable
    public String getAdvertisingId() {
        // Returns null if no load has run yet or if every load so far has failed.
        return advertisingId.get();
    }

    @Override
    public void loadAdvertisingId(Context context) {
        // Each call creates its own connection, because a connection's binder can be handed out
        // only once.
        BinderConnection connection = new BinderConnection();
        boolean isBind = false;
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        try {
            // If bindService returns false, nothing was bound, so isBind stays false and the
            // finally block skips unbinding.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                isBind = true;
                // takeBinder waits with no timeout until onServiceConnected puts the binder into
                // the queue.
                IAdvertisingIdService service = IAdvertisingIdService.Stub.asInterface(connection.takeBinder());
                if (service != null) {
                    advertisingId.set(service.getId());
                    service.setOptOut(true);
                }
            } else {
                Logger.finer("Could not bind to identifier service intent.");
            }
        } catch (RemoteException | IllegalStateException | InterruptedException e) {
            Logger.finer("Couldn't get advertising info: " + e);
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here for callers further up the stack.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        } finally {
            // isBind becomes true only after a successful bind, so every successful bind is
            // undone, even when getId throws.
            if (isBind) {
                context.unbindService(connection);
            }
        }
    }

    /**
     * The service is reached through raw transaction codes: Proxy sends code 1 for getId and code
     * 2 for setOptOut.
     */
    public interface IAdvertisingIdService extends IInterface {
        boolean setOptOut(boolean optout) throws RemoteException;

        String getId() throws RemoteException;

        abstract class Stub extends Binder implements IAdvertisingIdService {
            /**
             * A null binder yields null, which loadAdvertisingId checks for. If the binder already
             * implements the interface in this process, it is used directly without marshalling;
             * otherwise a Proxy sends the calls as transactions.
             */
            public static IAdvertisingIdService asInterface(IBinder binder) {
                if (binder == null) {
                    return null;
                }
                IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                if (iInterface instanceof IAdvertisingIdService) {
                    return (IAdvertisingIdService) iInterface;
                } else {
                    return new Proxy(binder);
                }
            }

            public static class Proxy implements IAdvertisingIdService {
                public final IBinder remote;

                public Proxy(IBinder binder) {
                    this.remote = binder;
                }

                @Override
                public IBinder asBinder() {
                    return remote;
                }

                @Override
                public String getId() throws RemoteException {
                    String result;
                    // Both Parcels come from a shared pool and are recycled in finally, whether
                    // the call succeeds or throws.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The interface token and the order of writes must match what the remote
                        // side reads.
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        // Flags 0 make a blocking call that waits for the reply.
                        remote.transact(1, data, reply, 0);
                        // readException rethrows any exception the remote side wrote into the
                        // reply, before the result is read.
                        reply.readException();
                        result = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return result;
                }

                @Override
                public boolean setOptOut(boolean optout) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean optOutFlag;
                    try {
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        // The boolean is sent as 1 or 0. On the way back, any non-zero int is read
                        // as true.
                        data.writeInt(optout ? 1 : 0);
                        remote.transact(2, data, reply, 0);
                        reply.readException();
                        optOutFlag = reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    return optOutFlag;
                }
            }
        }
    }

    /**
     * Passes the binder from the callback thread to the thread waiting in loadAdvertisingId, using
     * a blocking queue.
     */
    public class BinderConnection implements ServiceConnection {
        public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();
        public boolean consumed;

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                // The queue has no size limit, so put does not wait in practice; the catch exists
                // because put declares InterruptedException.
                binderQueue.put(iBinder);
            } catch (InterruptedException e) {
                Logger.finer("Couldn't put service to binder queue");
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }

        // The binder can be taken only once per connection.
        public IBinder takeBinder() throws InterruptedException, IllegalStateException {
            // consumed is set before take, so after an interrupted take, later calls still throw
            // IllegalStateException; loadAdvertisingId catches and logs it.
            if (!consumed) {
                consumed = true;
                return binderQueue.take();
            }
            throw new IllegalStateException();
        }
    }
}
