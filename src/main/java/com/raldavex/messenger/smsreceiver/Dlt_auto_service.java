package com.raldavex.messenger.smsreceiver;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import calbetec.ActivityHelper;
import calbetec.CallbackTask;
import calbetec.MmsUpdater;

/**
 * Deletes the messages older than the auto-delete age, once a day while the phone is idle and
 * charging.
 */
public final class Dlt_auto_service extends JobService {
    public static final int JOB_ID = 8120235;

    public MmsUpdater deleteSender;

    public static void scheduleJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler.getPendingJob(JOB_ID) != null) {
            return;
        }
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, Dlt_auto_service.class))
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .setRequiresDeviceIdle(true)
                .setRequiresCharging(true)
                .setPersisted(true)
                .build();
        jobScheduler.schedule(job);
    }

    public static void cancelJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(JOB_ID);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        ActivityHelper.inject(this);
        // The job is reported finished (not to be retried) when the delete ends
        this.deleteSender.send(kotlin.Unit.INSTANCE, new CallbackTask(2, this, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        this.deleteSender.dispose();
        return true;
    }
}
