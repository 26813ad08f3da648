/*
 * Holds one read-only boolean flag, which stays false unless something sets it.
 */
package com.jalrorex.healthydiet.model.FatSecret;

public class FatSecretFirebaseData {
    private boolean isFatSecretEnable ;

   public boolean isFatSecretEnable(){
        return isFatSecretEnable;
    }
}
