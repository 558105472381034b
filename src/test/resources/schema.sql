CREATE TABLE item (
    id VARCHAR(32) PRIMARY KEY,
    name VARCHAR(64),
    color INT,
    deleted INT,
    update_by VARCHAR(64),
    update_time TIMESTAMP,
    remark VARCHAR(255)
);
