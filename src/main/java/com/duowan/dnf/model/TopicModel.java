/*
 * Topic API client. Each public method builds a parameter map and a matching callback and passes
 * them, with a name string equal to the method name, to the inherited post(). The callback later
 * parses the reply with Gson into one of the nested response classes and calls the listener
 * interface declared beside the method. Every list call shares TopicListResponser, the detail call
 * uses TopicDetailResponser, publishing uses PublishTopic2RmResponser, and the delete, collect and
 * report calls get the plain Responser. Listeners are never called on network failure.
 */
package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
* 话题相关的接口
*/

public class TopicModel extends BaseModel{
	
	public TopicModel(Context context) {
		super(context);
	}

	static {
		fixHelper.fixfunc(new int[]{11186, 11187, 11188, 11189, 11190, 11191, 11192, 11193, 11194, 11195, 11196, 11197,
				11198, 11199});
	}
	
	/**
	 * Reply shape shared by every topic list call. Gson fills fields by matching JSON keys to
	 * these exact field names, so renaming one leaves it unfilled.
	 */
	public class TopicListResponser extends Responser{
		static {
			fixHelper.fixfunc(new int[]{2730, 1});
		}
		/**
		 * Image block of a list entry: a type code and a list of images, each with colour text,
		 * URL, height h and width w.
		 */
		public class TopicListImage {
			static {
				fixHelper.fixfunc(new int[]{14227, 1});
			}
			public class ImageList{
				static {
					fixHelper.fixfunc(new int[]{13147, 1});
				}
				public String color ;
				public String url;
				public int h;
				public int w;
			}
			public int type;
			public ArrayList<ImageList> list ;
		}
		/**
		 * One topic in a list. created, last_comment_time and update_time are int values, and
		 * lastCommentTimeStr reads them as seconds.
		 */
		public class Topic{
			static {
				fixHelper.fixfunc(new int[]{2235, 2236});
			}
			public ArrayList<String> tag;
			public int created;
			public String geziflag;
			public String des;
			public int comment_num;
			public String title;
			public TopicListImage image;
			public int last_comment_time;
			public Author_info author_info;
			public String rmid;
			public int type;
			public int update_time;
			public ArrayList<String> theme;
			public String lastCommentTimeStr() {
				// 1000L widens to long before multiplying, so 1500000000 seconds becomes
				// 1500000000000 ms instead of overflowing int. A new formatter per call keeps the
				// non-thread-safe SimpleDateFormat unshared; it uses the device's default time
				// zone.
				return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(last_comment_time * 1000L));
			}
		}
		public class TopicListResult {
			static {
				fixHelper.fixfunc(new int[]{7568, 1});
			}
			public ArrayList<Topic> list;
			public int page;
		}
		/**
		 * Author of a list entry. It has the same fields as TopicDetailResponser.Author_info but
		 * is a separate type, so the two cannot be assigned to each other.
		 */
		public class Author_info {
			static {
				fixHelper.fixfunc(new int[]{11551, 1});
			}
			public String avatar;
			public int user_id;
			public int gender;
			public String nickname;
			public String geziflag;
		}
		
		/**
		 * The list and page number of this reply; null when the body has no "result" key.
		 */
		public TopicListResult result;
	}

	public class TopicDetailResponser  extends Responser{
		static {
			fixHelper.fixfunc(new int[]{6078, 1});
		}
		/**
		 * Author of a detailed topic, distinct from the list reply's Author_info type despite the
		 * same fields.
		 */
		public class Author_info {
			static {
				fixHelper.fixfunc(new int[]{156, 1});
			}
			public String avatar; 
			public int gender; 
			public String nickname; 
			public int user_id;
			public String geziflag;
		}
		public class TopicDetailResult {
			static {
				fixHelper.fixfunc(new int[]{14681, 14682});
			}
			public Author_info author_info;
			public int created; 
			public int comment_num; 
			/**
			 * Topic body as rich media items, the same element type RichMediaModel's detail reply
			 * uses.
			 */
			public ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> content; 
			public String createdString() {
				// Same conversion as lastCommentTimeStr: created seconds times 1000L, formatted to
				// minutes.
				return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(created * 1000L));
			}
		}
		public TopicDetailResult result;
	}
	
	public class PublishTopic2RmResponser extends Responser{
		static {
			fixHelper.fixfunc(new int[]{3564, 1});
		}
		/**
		 * The only field the publish reply adds to Responser, kept as raw text.
		 */
		public String data;
	}
	
	
	/**
	 * 话题列表
	 */
	public void topicList(String tags,int showNum,TopicListResponsListner listner) {
		// tags and showNum become the "tags" and "show_num" entries, with no page entry, unlike
		// nextTopicList.
		post("topicList", new TopicListParams(this, tags, showNum), new TopicListCallback(this, listner));
	}
	public interface TopicListResponsListner{
		public void onResponse(TopicListResponser responser);
	}
	
	/**
	 * 下一页话题列表
	 */
	public void nextTopicList(String tags,int page,int showNum,NextTopicListResponsListner listner) {
		// Adds "page" to topicList's entries; for example, page 2 and showNum 10 send show_num
		// "10" and page "2".
		post("nextTopicList", new TopicListPageParams(this, tags, page, showNum), new NextTopicListCallback(this, listner));
	}
	public interface NextTopicListResponsListner{
		public void onResponse(TopicListResponser responser);
	}
	
	
	/**
	 * 取得话题详细
	 */
	public void topicDetail(String rmid,TopicDetailResponsListner listner) {
		// The id goes out under the key "rmid", while the collect, delete and report calls send it
		// as "topic_id".
		post("topicDetail", new TopicDetailParams(this, rmid), new TopicDetailCallback(this, listner));
	}
	public interface TopicDetailResponsListner{
		public void onResponse(TopicDetailResponser responser);
	}
	

	/** 
	 * 发布话题
	 * @param richMedias RichMedia组成的list
	 * @param tag 话题分类标签
	 * @param theme 话题主题
	 */
	public void publishTopic2Rm(ArrayList richMedias,String tag,String theme,PublishTopic2RmResponsListner listner) {
		// Gson turns the list into JSON text for the "content" entry; since the list is raw, each
		// element is serialized by its runtime type.
		post("publishTopic2Rm", new PublishTopicParams(this, new Gson().toJson(richMedias), tag, theme), new PublishTopic2RmCallback(this, listner));
	}
	public interface PublishTopic2RmResponsListner{
		public void onResponse(PublishTopic2RmResponser responser);
	}
	
	
    /**
     * 删除话题
     * @param rmid 被删除话题的id
     */
    public void delTopic(String rmid,DelTopicResponsListner listner) {
    	// The reply is the plain Responser, with no topic fields; the same holds for the collect,
    	// uncollect and report calls below.
    	post("delTopic", new DeleteTopicParams(this, rmid), new DeleteTopicCallback(this, listner));
    }
    public interface DelTopicResponsListner{
    	public void onResponse(Responser responser);
    }
	
	
	
    /**
     * 该话题是否收藏
     * 
     * @param rmid 话题id
     */
    public void isOnTopicCollect(String rmid,IsOnCollctTopicResponsListner listner) {
    	// Sends the id as "topic_id", and the reply reaches the listener as a plain Responser.
    	post("isOnTopicCollect", new IsCollectTopicParams(this, rmid), new IsCollectTopicCallback(this, listner));
    }
    public interface IsOnCollctTopicResponsListner{
    	public void onResponse(Responser responser);
    }
	
	
    /**
     * 收藏话题
     * 
     * @param rmid 话题id
     */
    public void addTopicCollect(String rmid,AddCollctTopicResponsListner listner) {
    	post("addTopicCollect", new AddCollectTopicParams(this, rmid), new AddCollectTopicCallback(this, listner));
    }
    public interface AddCollctTopicResponsListner{
    	public void onResponse(Responser responser);
    }

    
    /**
     * 取消收藏话题
     * 
     * @param rmid 话题id
     */
    public void cacnelTopicCollect(String rmid,CancelCollctTopicResponsListner listner) {
    	post("cacnelTopicCollect", new CancelCollectTopicParams(this, rmid), new CancelCollectTopicCallback(this, listner));
    }
    public interface CancelCollctTopicResponsListner{
    	public void onResponse(Responser responser);
    }

    
    /**
     * 举报话题
     * 
     * @param rmid 话题id
     */
    public void reportTopic(String rmid,ReportTopicResponsListner listner) {
    	post("reportTopic", new TopicReportParams(this, rmid), new ReportTopicCallback(this, listner));
    }
    public interface ReportTopicResponsListner{
    	public void onResponse(Responser responser);
    }

    
    /**
     * 该用户的话题列表
     * 
     * @param userId 用户id
     */
    public void userTopicList(int userId,UserTopicListResponsListner listner) {
    	// userId is sent as decimal text under "user_id", and no page entry is sent.
    	post("userTopicList", new UserTopicParams(this, userId), new UserTopicListCallback(this, listner));
    }
    public interface UserTopicListResponsListner{
    	public void onResponse(TopicListResponser responser);
    }
    
    
    /**
     * 该用户下页话题列表
     * 
     * @param userId 用户id
     * @param page  下页
     */
    public void nextUserTopicList(int userId,int page,NextUserTopicListResponsListner listner) {
    	// UserTopicPageParams takes page before userId, the reverse of this method's order. Since
    	// both are int, swapping them compiles and sends wrong values.
    	post("nextUserTopicList", new UserTopicPageParams(this, page, userId), new NextUserTopicListCallback(this, listner));
    }
    public interface NextUserTopicListResponsListner{
    	public void onResponse(TopicListResponser responser);
    }

    
    /**
     * 我收藏的话题列表
     */
    public void collectTopicList(CollectTopicListResponsListner listner) {
    	// The params map is empty for this first page of collected topics.
    	post("collectTopicList", new CollectTopicListParams(this), new CollectTopicListCallback(this, listner));
    }
    public interface CollectTopicListResponsListner{
    	public void onResponse(TopicListResponser responser);
    }
    
    
    /**
     * 我下页收藏的话题列表
     * 
     * @param page 下页
     */
    public void nextCollectTopicList(int page,NextCollectTopicListResponsListner listner) {
    	// Later pages send only a "page" entry.
    	post("nextCollectTopicList", new NextCollectTopicListParams(this, page), new NextCollectTopicListCallback(this, listner));
    }
    public interface NextCollectTopicListResponsListner{
    	public void onResponse(TopicListResponser responser);
    }
    
}
