/*
 * Stand-in for the class socket server that the live room connects to (part of stubs/, not of the
 * library). A small netty server on 127.0.0.1 that speaks the room's framing with the project's own
 * Wire messages: [4-byte big-endian length][flag byte, 0x80 = gzip][packet type][body].
 * - Packet type 0, RequestPackage: every request that has a matching *_RES type is answered with a
 *   ResponsePackage under the same msg_no, Result code 0 (or the code the input file gives for that
 *   type) and, when the code is 0, the response body in its ResponseMessage field, filled from the
 *   fields of the request body that the response has too, then from the input file. A join or rejoin
 *   reply carries a room token: the one the input file or the rejoin request gives, else a new one.
 * - Packet type 1, Cmd: PING is answered with PONG{userSize}: the input file's user_size, else the
 *   number of joined clients.
 * - After a client joins, the broadcasts listed in the input file are pushed to it, each after its
 *   delay, with a fresh msg_no.
 * The port is a setting (0 picks a free one). Input file (JSON, every key optional):
 *   {"user_size": 3,
 *    "responses": {"JOIN_ROOM_RES": {"code": 0, "msg": "", "fields": {"live_status": "LIVE_STATUS_START"}}},
 *    "pushes": [{"type": "VOTE_START_BROADCAST", "delay_ms": 100, "field": "vote_start_broadcast",
 *                "fields": {"question_id": "q1"}}]}
 * "field" names the ResponseMessage field when it is not the message type in lower case.
 * Run alone: ClassServer <port> [input.json]
 */
package com.sybelio.stub.classserver;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.socket.kodec.Cmd;
import com.sybelio.library.liveroom.hx.socket.kodec.CommunicationFrame;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponsePackage;
import com.sybelio.library.liveroom.hx.socket.kodec.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.GlobalEventExecutor;
import okio.ByteString;

public final class ClassServer {
    private static final int TYPE_RESPONSE = 0;
    private static final int TYPE_CMD = 1;
    private static final AttributeKey<Boolean> JOINED = AttributeKey.valueOf("joined");

    /** ResponseMessage fields whose name is not the message type in lower case. */
    private static final Map<MsgType, String> FIELD_NAMES = new HashMap<>();

    static {
        FIELD_NAMES.put(MsgType.JOIN_ROOM_RES, "join_room");
        FIELD_NAMES.put(MsgType.RE_JOIN_RES, "re_join");
        FIELD_NAMES.put(MsgType.CHAT_RES, "chat_res");
        FIELD_NAMES.put(MsgType.STUDENT_CHAT_RES, "chat_res");
        FIELD_NAMES.put(MsgType.CHAT_BROADCAST, "chat_broadcast");
        FIELD_NAMES.put(MsgType.STUDENT_CHAT_BROADCAST, "chat_broadcast");
        FIELD_NAMES.put(MsgType.SUBMIT_VOTE_RES, "vote_submit_res");
        FIELD_NAMES.put(MsgType.GET_LIVE_INFO_RES, "get_live_info");
        FIELD_NAMES.put(MsgType.OPEN_CONTEST_BROADCAST, "contest_open_res");
        FIELD_NAMES.put(MsgType.PUSH_USER_AND_GROUP_INFO_P2P, "user_data_group_info_p2p");
        FIELD_NAMES.put(MsgType.LIVE_STATUS_CHANGE_BROADCAST, "live_status_change");
        FIELD_NAMES.put(MsgType.USER_LIST_CHANGE_BROADCAST, "user_list_change");
        FIELD_NAMES.put(MsgType.COME_TO_CLASS_REWARD_P2P, "come2class_reward_p2p");
        FIELD_NAMES.put(MsgType.PUSH_PET_STATES_P2P, "pet_states_p2p");
        FIELD_NAMES.put(MsgType.FORBID_CHAT_BROADCAST, "forbid_chat");
        FIELD_NAMES.put(MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST, "show_live_pop_window_broadcast");
    }

    private final int requestedPort;
    private final JSONObject input;
    private final AtomicLong pushNo = new AtomicLong();
    private final ChannelGroup clients = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    private NioEventLoopGroup group;
    private Channel serverChannel;

    /**
     * @param port  the port to listen on, 0 for a free one
     * @param input the input file, or null for none
     */
    public ClassServer(int port, File input) throws IOException, JSONException {
        this.requestedPort = port;
        this.input = input == null ? new JSONObject()
                : new JSONObject(new String(Files.readAllBytes(input.toPath()), StandardCharsets.UTF_8));
    }

    /** Starts listening on 127.0.0.1 and returns the port. */
    public int start() throws InterruptedException {
        group = new NioEventLoopGroup(1);
        serverChannel = new ServerBootstrap()
                .group(group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(Integer.MAX_VALUE, 0, 4, 0, 4), new Connection());
                    }
                })
                .bind("127.0.0.1", requestedPort).sync().channel();
        return getPort();
    }

    public int getPort() {
        return ((java.net.InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    /** Closes every client connection, as when the server drops them. */
    public void dropConnections() {
        clients.close().awaitUninterruptibly();
    }

    /** Sends Cmd KICK to every joined client. */
    public void kick(String userId, String reason) {
        Cmd.Kick kick = new Cmd.Kick.Builder().userId(userId).reason(reason).build();
        Cmd cmd = new Cmd.Builder().tp(Cmd.Type.KICK).d(ByteString.of(Cmd.Kick.ADAPTER.encode(kick))).build();
        for (Channel client : clients) {
            write(client, TYPE_CMD, Cmd.ADAPTER.encode(cmd));
        }
    }

    public void stop() {
        clients.close().awaitUninterruptibly();
        if (serverChannel != null) {
            serverChannel.close().awaitUninterruptibly();
        }
        if (group != null) {
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS).awaitUninterruptibly();
        }
    }

    private final class Connection extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            clients.add(ctx.channel());
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) throws Exception {
            byte flag = frame.readByte();
            int type = frame.readByte();
            byte[] body = new byte[frame.readableBytes()];
            frame.readBytes(body);
            if (flag == (byte) 0x80) {
                body = gunzip(body);
            }
            if (type == TYPE_RESPONSE) {
                onRequest(ctx.channel(), RequestPackage.ADAPTER.decode(body));
            } else if (type == TYPE_CMD) {
                Cmd cmd = Cmd.ADAPTER.decode(body);
                if (cmd.tp == Cmd.Type.PING) {
                    Cmd.Pong pong = new Cmd.Pong.Builder().userSize(userSize()).build();
                    Cmd reply = new Cmd.Builder().tp(Cmd.Type.PONG).d(ByteString.of(Cmd.Pong.ADAPTER.encode(pong))).build();
                    write(ctx.channel(), TYPE_CMD, Cmd.ADAPTER.encode(reply));
                }
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            cause.printStackTrace();
            ctx.close();
        }
    }

    private long userSize() {
        if (input.has("user_size")) {
            return input.optLong("user_size");
        }
        long joined = 0;
        for (Channel client : clients) {
            if (Boolean.TRUE.equals(client.attr(JOINED).get())) {
                joined++;
            }
        }
        return joined;
    }

    private void onRequest(Channel client, RequestPackage request) throws Exception {
        CommunicationFrame head = request.head_frame;
        if (head == null || head.msg_type == null) {
            return;
        }
        MsgType responseType = responseTypeOf(head.msg_type);
        if (responseType == null) {
            return;
        }
        Message<?, ?> requestBody = request.logical_frame == null ? null
                : WireJson.firstSetField(RequestMessage.ADAPTER.decode(request.logical_frame));
        JSONObject spec = input.optJSONObject("responses") == null ? null
                : input.optJSONObject("responses").optJSONObject(responseType.name());
        int code = spec == null ? 0 : spec.optInt("code", 0);
        ResponseMessage.Builder body = new ResponseMessage.Builder();
        Field field = bodyField(responseType, spec == null ? null : spec.optString("field", null));
        if (field != null && code == 0) {
            Message.Builder<?, ?> builder = WireJson.newBuilder(field.getType());
            if (responseType != MsgType.JOIN_ROOM_RES) {
                // the join request carries the login token, not a room token
                WireJson.copyMatching(requestBody, builder);
            }
            WireJson.fill(builder, spec == null ? null : spec.optJSONObject("fields"));
            if (responseType == MsgType.JOIN_ROOM_RES || responseType == MsgType.RE_JOIN_RES) {
                Field token = builder.getClass().getField("token");
                if (token.get(builder) == null) {
                    token.set(builder, UUID.randomUUID().toString());
                }
            }
            field.set(body, builder.build());
        }
        Result result = new Result.Builder()
                .code(code)
                .msg(spec == null ? "" : spec.optString("msg", ""))
                .build();
        send(client, head.newBuilder().msg_type(responseType).build(), result, body.build());
        if (head.msg_type == MsgType.JOIN_ROOM_REQ && result.code == 0) {
            client.attr(JOINED).set(true);
            schedulePushes(client);
        }
    }

    private void schedulePushes(Channel client) {
        JSONArray pushes = input.optJSONArray("pushes");
        if (pushes == null) {
            return;
        }
        for (int i = 0; i < pushes.length(); i++) {
            JSONObject push = pushes.optJSONObject(i);
            client.eventLoop().schedule(() -> push(client, push), push.optLong("delay_ms", 0), TimeUnit.MILLISECONDS);
        }
    }

    private void push(Channel client, JSONObject push) {
        try {
            MsgType type = MsgType.valueOf(push.getString("type"));
            ResponseMessage.Builder body = new ResponseMessage.Builder();
            Field field = bodyField(type, push.optString("field", null));
            if (field != null) {
                Message.Builder<?, ?> builder = WireJson.newBuilder(field.getType());
                WireJson.fill(builder, push.optJSONObject("fields"));
                field.set(body, builder.build());
            }
            Map<String, String> extended = new HashMap<>();
            extended.put("server_response_timestamp", String.valueOf(System.currentTimeMillis()));
            CommunicationFrame head = new CommunicationFrame.Builder()
                    .msg_type(type)
                    .msg_no("push-" + pushNo.incrementAndGet())
                    .timestamp(System.currentTimeMillis())
                    .extended_fields(extended)
                    .build();
            send(client, head, new Result.Builder().code(0).build(), body.build());
        } catch (Exception e) {
            throw new IllegalArgumentException("bad push " + push, e);
        }
    }

    private void send(Channel client, CommunicationFrame head, Result result, ResponseMessage body) {
        ResponsePackage response = new ResponsePackage.Builder().head_frame(head).result_frame(result).logical_frame(body).build();
        write(client, TYPE_RESPONSE, ResponsePackage.ADAPTER.encode(response));
    }

    private static MsgType responseTypeOf(MsgType requestType) {
        String name = requestType.name();
        if (!name.endsWith("_REQ")) {
            return null;
        }
        try {
            return MsgType.valueOf(name.substring(0, name.length() - 4) + "_RES");
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Field bodyField(MsgType type, String name) {
        String fieldName = name != null ? name : FIELD_NAMES.getOrDefault(type, type.name().toLowerCase());
        try {
            return ResponseMessage.Builder.class.getField(fieldName);
        } catch (NoSuchFieldException e) {
            if (name != null) {
                throw new IllegalArgumentException("ResponseMessage has no field " + name);
            }
            return null;
        }
    }

    private static void write(Channel client, int type, byte[] body) {
        byte flag = 0;
        if (body.length > 65) {
            body = gzip(body);
            flag = (byte) 0x80;
        }
        ByteBuf frame = Unpooled.buffer(6 + body.length);
        frame.writeInt(2 + body.length);
        frame.writeByte(flag);
        frame.writeByte(type);
        frame.writeBytes(body);
        client.writeAndFlush(frame);
    }

    private static byte[] gzip(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static void main(String[] args) throws Exception {
        ClassServer server = new ClassServer(Integer.parseInt(args[0]), args.length > 1 ? new File(args[1]) : null);
        System.out.println("class server on 127.0.0.1:" + server.start());
        Thread.currentThread().join();
    }
}
