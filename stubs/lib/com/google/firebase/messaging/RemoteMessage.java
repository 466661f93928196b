// Stand-in for Firebase Messaging's RemoteMessage (push messages arrive through Play services, which can't be had): a message's data pairs and optional notification title/body, made with its Builder.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
  private final Map<String, String> data;
  private final Notification notification;

  private RemoteMessage(Map<String, String> data, Notification notification) {
    this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    this.notification = notification;
  }

  public Map<String, String> getData() {
    return data;
  }

  public Notification getNotification() {
    return notification;
  }

  @Override
  public String toString() {
    return "RemoteMessage{data=" + data + ", notification=" + notification + "}";
  }

  public static final class Notification {
    private final String title;
    private final String body;

    private Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }

    @Override
    public String toString() {
      return "Notification{title=" + title + ", body=" + body + "}";
    }
  }

  /**
   * Built with no arguments here, while Firebase's RemoteMessage.Builder takes the destination in
   * its constructor and has no setNotification.
   */
  public static final class Builder {
    private final Map<String, String> data = new LinkedHashMap<>();
    private Notification notification;

    public Builder addData(String key, String value) {
      data.put(key, value);
      return this;
    }

    public Builder setNotification(String title, String body) {
      notification = new Notification(title, body);
      return this;
    }

    public RemoteMessage build() {
      return new RemoteMessage(data, notification);
    }
  }
}
