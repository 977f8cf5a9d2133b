package unnamed;

import com.google.android.gms.measurement.internal.zzed;
import com.google.android.gms.measurement.internal.zzje;

public final class ServiceConnectedTask implements Runnable {
    public ServiceConnectedTask(zzje service, zzed connection) {
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void run() {
        synchronized(this.service) {
            // a is cleared even when zzh() returns true; zzE gets the connection only when zzh()
            // returns false.
            this.service.a = false;
            if (!this.service.c.zzh()) {
                this.service.c.zzs.zzau().zzj().zza("Connected to remote service");
                this.service.c.zzE(this.connection);
            }

        }
    }

    public final zzje service;

    public final zzed connection;
}
