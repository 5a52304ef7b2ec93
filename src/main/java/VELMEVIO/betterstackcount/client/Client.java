/*
 * Prints one console line when the client-side mod initialiser runs.
 */
package VELMEVIO.betterstackcount.client;

import net.fabricmc.api.ClientModInitializer;

public class Client implements ClientModInitializer {
    public void onInitializeClient() {
        System.out.println("better stack count initialised");
    }
}
