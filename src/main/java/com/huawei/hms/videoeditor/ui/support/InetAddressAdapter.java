/*
 * Converts InetAddress values to and from JSON strings, passing a JSON null through unchanged in
 * both directions.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.net.InetAddress;

public final class InetAddressAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        try {
            // token code 9 marks a JSON null
            if (in.peek() == 9) {
                in.nextNull();
                return null;
            }
            // InetAddress.getByName accepts a literal address or a host name, and a host name may
            // need a DNS lookup.
            return InetAddress.getByName(in.nextString());
        } catch (Throwable thrown) {
            // Failures such as UnknownHostException leave read unwrapped, even though read
            // declares no checked exception.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        InetAddress address = (InetAddress) value;
        // getHostAddress writes the numeric form, so a host name that was read in is written back
        // out as its address.
        out.value(address == null ? null : address.getHostAddress());
    }

    // Rethrows checked exceptions (such as UnknownHostException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
