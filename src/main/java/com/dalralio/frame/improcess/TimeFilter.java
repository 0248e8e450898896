/*
 * Smooths frame times with a moving average: each sample is clamped to 0.1, written over the next
 * slot of a ring buffer, and the mean is corrected by the difference from the replaced value
 * divided by the buffer length, so no full re-sum is needed.
 */
package com.dalralio.frame.improcess;

// Moving average over the last frame times, each clamped to 0.1 seconds.
public class TimeFilter
{
    private float[] smooth_times;
    private int smooth_count;
    private float smooth_averageTimes;
    private float smooth_setTime;

    public TimeFilter(int timeCount, int setTime)
    {
        smooth_count = 0;
        smooth_setTime = setTime;
        // Every slot starts at 1/setTime, so the starting mean matches the buffer; with setTime 50
        // and 100 slots it is 0.02, and one 0.1 sample raises it by (0.1-0.02)/100 to 0.0208.
        smooth_averageTimes = 1/smooth_setTime;
        
        smooth_times = new float[timeCount];
        for (int i = 0; i < smooth_times.length; i++)
        {
        	smooth_times[i] = smooth_averageTimes;
        }
    }

    private void setTimes(float time)
    {
        if (time > 0.1f) time = 0.1f;
        smooth_count++;
        // The index is advanced before writing, so the first sample replaces slot 1; with
        // timeCount 0 the write throws.
        if (smooth_count >= smooth_times.length) smooth_count = 0;
        smooth_averageTimes += (time - smooth_times[smooth_count]) / smooth_times.length;
        smooth_times[smooth_count] = time;
    }

    public float filterTimes(float time)
    {
        if (time > 0.1f) time = 0.1f;
        setTimes(time);
        return smooth_averageTimes;
    }
    
    
}
