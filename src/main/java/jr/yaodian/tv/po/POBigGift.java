/*
 * Plain data holder for one large gift animation: a loop value, a position type, and an ordered
 * list of texture entries. Each TextureBean holds a frame count, an image name and a per-frame
 * time. All fields are public and also have getters and setters.
 */
package jr.yaodian.tv.po;

import java.io.Serializable;
import java.util.List;

public class POBigGift implements Serializable {

    public int loop;
    public int Position_Type;
    public List<TextureBean> texture;

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public int getPosition_Type() {
        return Position_Type;
    }

    public void setPosition_Type(int Position_Type) {
        this.Position_Type = Position_Type;
    }

    public List<TextureBean> getTexture() {
        return texture;
    }

    public void setTexture(List<TextureBean> texture) {
        this.texture = texture;
    }

    public static class TextureBean {
        public int mframeCount;
        public String imageName;
        /**
         * The per-frame time is stored as a String, so a caller has to parse it before doing any
         * timing arithmetic with it.
         */
        public String oneframe_time;


        public int getMframeCount() {
            return mframeCount;
        }

        public void setMframeCount(int mframeCount) {
            this.mframeCount = mframeCount;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getOneframe_time() {
            return oneframe_time;
        }

        public void setOneframe_time(String oneframe_time) {
            this.oneframe_time = oneframe_time;
        }

    }
}
