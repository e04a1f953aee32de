package com.bravadex.ipanosdk.task;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bravadex.ipanosdk.CameraHost;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Drives a second-generation camera over its command socket: sends START, then hands each of the
 * camera's three replies to the handler as message 1 (count 0 start, 1 scan, 2 stitch; content
 * the reply). It stops after a reply that does not tell its step done, as the handler then fails
 * that step. No connection is message 13; a connection lost before a reply is message 0 with
 * the step as its obj.
 */
public class StartSocketTask implements Runnable {
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int REPLY_TIMEOUT = 120000;
    private static final String[] STEP_REPLIES = {"START", "Scan ok", "STITCH OK"};

    private final Handler mHandler;

    public StartSocketTask(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void run() {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(Uri.parse(CameraHost.scan).getHost(), CameraHost.scanSocketPort),
                    CONNECT_TIMEOUT);
            socket.setSoTimeout(REPLY_TIMEOUT);
        } catch (IOException | IllegalArgumentException e) {
            close(socket);
            mHandler.sendEmptyMessage(13);
            return;
        }
        int count = 0;
        try {
            OutputStream out = socket.getOutputStream();
            out.write("START\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            for (; count < STEP_REPLIES.length; count++) {
                String reply = reader.readLine();
                if (reply == null) {
                    break;
                }
                Message message = mHandler.obtainMessage(1);
                Bundle bundle = new Bundle();
                bundle.putInt("count", count);
                bundle.putString("content", reply);
                message.setData(bundle);
                mHandler.sendMessage(message);
                if (!reply.contains(STEP_REPLIES[count])) {
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(socket);
        }
        if (count < STEP_REPLIES.length) {
            mHandler.sendMessage(mHandler.obtainMessage(0, count));
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
