/*
 * Performs TLS protocol negotiation through Conscrypt's static API, acting only on sockets
 * Conscrypt recognises. a reads the negotiated application protocol, d enables session tickets and
 * sets the protocol list, and c reports a50.d.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class c50 implements ck3 {
    public static final b50 a = new b50();

    @Override
    public final String a(SSLSocket socket) {
        if (b(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        // Sockets Conscrypt does not recognise give null without reaching Conscrypt.
        return null;
    }

    @Override
    public final boolean b(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final boolean c() {
        return a50.d;
    }

    @Override
    public final void d(SSLSocket socketParameter, String hostname, List protocols) {
        if (b(socketParameter)) {
            Conscrypt.setUseSessionTickets(socketParameter, true);
            nr2 protocolStrings = nr2.a;
            // The list from jy1.l(protocols) is copied to a String[], the type
            // setApplicationProtocols takes.
            Conscrypt.setApplicationProtocols(socketParameter, (String[]) jy1.l(protocols).toArray(new String[0]));
        }
    }
}
