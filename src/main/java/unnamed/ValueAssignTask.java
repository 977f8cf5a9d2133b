package unnamed;

import com.google.android.gms.measurement.internal.zzif;

public final class ValueAssignTask implements Runnable {
    public ValueAssignTask(zzif service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // Copies h into zza when run, not when constructed.
        this.service.zza = this.service.h;
    }

    public final zzif service;
}
