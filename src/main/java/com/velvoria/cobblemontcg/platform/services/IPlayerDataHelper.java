/*
 * Platform service giving per-player access to daily pack data and milestone data on the server,
 * as a getter and setter pair for each.
 */
package com.velvoria.cobblemontcg.platform.services;

import com.velvoria.cobblemontcg.reward.DailyPackData;
import com.velvoria.cobblemontcg.reward.MilestoneData;

import net.minecraft.class_3222;

public interface IPlayerDataHelper {
    DailyPackData getDailyPackData(class_3222 player);

    void setDailyPackData(class_3222 player, DailyPackData data);

    MilestoneData getMilestoneData(class_3222 player);

    void setMilestoneData(class_3222 player, MilestoneData data);
}
