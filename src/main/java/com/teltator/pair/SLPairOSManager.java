/*
 * Singleton facade that hands out the pairing entry points: the business singleton that creates
 * activators, and the PowerTransferManager singleton for transfers.
 */
package com.teltator.pair;

import com.teltator.pair.api.IPowerBusiness;
import com.teltator.pair.api.IPowerTransfer;

public class SLPairOSManager {


    public static class SLPairOSManagerHolder {

        public final static SLPairOSManager INSTANCE = new SLPairOSManager();

        public static SLPairOSManager getInstance() {
            return INSTANCE;
        }
    }

    public static SLPairOSManager getInstance() {
        return SLPairOSManagerHolder.getInstance();
    }

    public IPowerBusiness getPowerBusiness() {
        return PowerBusinessImpl.getInstance();
    }

    public IPowerTransfer getPowerTransfer() {
        return PowerTransferManager.getInstance();
    }

}
