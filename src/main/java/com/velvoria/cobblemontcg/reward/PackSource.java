/*
 * Lists where a pack came from; every source except COMMAND counts as a reward.
 */
package com.velvoria.cobblemontcg.reward;

public enum PackSource {
    COMMAND,
    LOOT,
    CAPTURE,
    LEVEL_UP,
    DEX_PROGRESS;

    public boolean isReward() {
        return this != COMMAND;
    }
}
